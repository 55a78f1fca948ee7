/*
 * Sets the implFragment field of a ShoppingCartFragment from the provider given at construction;
 * create is a static shortcut for the constructor.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import com.zenmelia.taojianmall.app.home.implpresent.ImplShoppingCartFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartFragment_MembersInjector implements MembersInjector<ShoppingCartFragment> {
  private final Provider<ImplShoppingCartFragment> implFragmentProvider;

  public ShoppingCartFragment_MembersInjector(Provider<ImplShoppingCartFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<ShoppingCartFragment> create(
      Provider<ImplShoppingCartFragment> implFragmentProvider) {
    return new ShoppingCartFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(ShoppingCartFragment instance) {
    // A null fragment fails with NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFragment = implFragmentProvider.get();
  }

  /**
   * Static variant that takes its own provider on each call; it has no null check, so a null
   * fragment fails at the field write.
   */
  public static void injectImplFragment(ShoppingCartFragment instance,
      Provider<ImplShoppingCartFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
