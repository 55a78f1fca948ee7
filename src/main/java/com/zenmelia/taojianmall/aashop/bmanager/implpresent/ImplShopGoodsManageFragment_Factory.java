/*
 * Builds ImplShopGoodsManageFragment objects for Dagger. get() takes a ShopGoodsManageFragment
 * from the provider, passes it to the constructor, then lets the members injector fill any
 * injected members of the new object and returns it. Each get() call creates a new presenter.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodsManageFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopGoodsManageFragment_Factory implements Factory<ImplShopGoodsManageFragment> {
  private final MembersInjector<ImplShopGoodsManageFragment> implShopGoodsManageFragmentMembersInjector;

  private final Provider<ShopGoodsManageFragment> fragmentProvider;

  public ImplShopGoodsManageFragment_Factory(
      MembersInjector<ImplShopGoodsManageFragment> implShopGoodsManageFragmentMembersInjector,
      Provider<ShopGoodsManageFragment> fragmentProvider) {
    this.implShopGoodsManageFragmentMembersInjector = implShopGoodsManageFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplShopGoodsManageFragment get() {
    // The constructor runs first, so member injection works on a fully built presenter.
    return MembersInjectors.injectMembers(
        implShopGoodsManageFragmentMembersInjector,
        new ImplShopGoodsManageFragment(fragmentProvider.get()));
  }

  /**
   * Static entry point that gives the same result as calling the constructor with these two
   * arguments.
   */
  public static Factory<ImplShopGoodsManageFragment> create(
      MembersInjector<ImplShopGoodsManageFragment> implShopGoodsManageFragmentMembersInjector,
      Provider<ShopGoodsManageFragment> fragmentProvider) {
    return new ImplShopGoodsManageFragment_Factory(
        implShopGoodsManageFragmentMembersInjector, fragmentProvider);
  }
}
