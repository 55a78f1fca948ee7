/*
 * Dagger Factory for ImplShoppingCartFragment. Each get() call takes a ShoppingCartFragment from
 * the provider, constructs a new presenter around it, then runs the members injector on that
 * instance. The static create is a shortcut for the constructor.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShoppingCartFragment_Factory implements Factory<ImplShoppingCartFragment> {
  private final MembersInjector<ImplShoppingCartFragment> implShoppingCartFragmentMembersInjector;
  private final Provider<ShoppingCartFragment> fragmentProvider;

  public ImplShoppingCartFragment_Factory(
      MembersInjector<ImplShoppingCartFragment> implShoppingCartFragmentMembersInjector,
      Provider<ShoppingCartFragment> fragmentProvider) {
    this.implShoppingCartFragmentMembersInjector = implShoppingCartFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplShoppingCartFragment get() {
    // Members injection runs after construction, so the fragment reference is already assigned
    // when injected fields are filled; nothing is cached, and every call returns a new presenter.
    return MembersInjectors.injectMembers(
        implShoppingCartFragmentMembersInjector,
        new ImplShoppingCartFragment(fragmentProvider.get()));
  }

  public static Factory<ImplShoppingCartFragment> create(
      MembersInjector<ImplShoppingCartFragment> implShoppingCartFragmentMembersInjector,
      Provider<ShoppingCartFragment> fragmentProvider) {
    return new ImplShoppingCartFragment_Factory(
        implShoppingCartFragmentMembersInjector, fragmentProvider);
  }
}
