/*
 * Builds ImplShopPresentFragment objects for Dagger. get() takes a ShopPresentFragment from the
 * provider, constructs the presenter with it, then runs the members injector on the new object
 * before returning it, so each call yields a fresh presenter.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopPresentFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopPresentFragment_Factory implements Factory<ImplShopPresentFragment> {
  private final MembersInjector<ImplShopPresentFragment> implShopPresentFragmentMembersInjector;

  private final Provider<ShopPresentFragment> fragmentProvider;

  public ImplShopPresentFragment_Factory(
      MembersInjector<ImplShopPresentFragment> implShopPresentFragmentMembersInjector,
      Provider<ShopPresentFragment> fragmentProvider) {
    this.implShopPresentFragmentMembersInjector = implShopPresentFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplShopPresentFragment get() {
    // The constructor runs first, so member injection works on a fully built presenter.
    return MembersInjectors.injectMembers(
        implShopPresentFragmentMembersInjector, new ImplShopPresentFragment(fragmentProvider.get()));
  }

  /**
   * Static entry point that gives the same result as the public constructor with these two
   * arguments.
   */
  public static Factory<ImplShopPresentFragment> create(
      MembersInjector<ImplShopPresentFragment> implShopPresentFragmentMembersInjector,
      Provider<ShopPresentFragment> fragmentProvider) {
    return new ImplShopPresentFragment_Factory(
        implShopPresentFragmentMembersInjector, fragmentProvider);
  }
}
