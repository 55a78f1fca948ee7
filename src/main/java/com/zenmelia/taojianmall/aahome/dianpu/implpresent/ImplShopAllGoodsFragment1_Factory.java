/*
 * Supplies ImplShopAllGoodsFragment1 instances for Dagger. A Provider yields the fragment, the
 * presenter is built with it, and a MembersInjector then runs on the new object before it is
 * returned. Each get() call builds a fresh presenter.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopAllGoodsFragment1_Factory implements Factory<ImplShopAllGoodsFragment1> {
  private final MembersInjector<ImplShopAllGoodsFragment1> implShopAllGoodsFragment1MembersInjector;

  private final Provider<ShopAllGoodsFragment1> mFragmentProvider;

  public ImplShopAllGoodsFragment1_Factory(
      MembersInjector<ImplShopAllGoodsFragment1> implShopAllGoodsFragment1MembersInjector,
      Provider<ShopAllGoodsFragment1> mFragmentProvider) {
    this.implShopAllGoodsFragment1MembersInjector = implShopAllGoodsFragment1MembersInjector;
    this.mFragmentProvider = mFragmentProvider;
  }

  @Override
  public ImplShopAllGoodsFragment1 get() {
    // The constructor runs first with the provided fragment. injectMembers then applies the
    // injector to that same instance and returns it.
    return MembersInjectors.injectMembers(
        implShopAllGoodsFragment1MembersInjector,
        new ImplShopAllGoodsFragment1(mFragmentProvider.get()));
  }

  /**
   * Static entry that gives the same result as calling the constructor with these two arguments.
   */
  public static Factory<ImplShopAllGoodsFragment1> create(
      MembersInjector<ImplShopAllGoodsFragment1> implShopAllGoodsFragment1MembersInjector,
      Provider<ShopAllGoodsFragment1> mFragmentProvider) {
    return new ImplShopAllGoodsFragment1_Factory(
        implShopAllGoodsFragment1MembersInjector, mFragmentProvider);
  }
}
