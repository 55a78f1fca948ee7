/*
 * Supplies ImplShopAllGoodsFragment instances for Dagger by building one from a provided
 * ShopAllGoodsFragment and then running the members injector on it. Every get() creates a new
 * presenter rather than reusing one.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopAllGoodsFragment_Factory implements Factory<ImplShopAllGoodsFragment> {
  private final MembersInjector<ImplShopAllGoodsFragment> implShopAllGoodsFragmentMembersInjector;

  private final Provider<ShopAllGoodsFragment> mFragmentProvider;

  public ImplShopAllGoodsFragment_Factory(
      MembersInjector<ImplShopAllGoodsFragment> implShopAllGoodsFragmentMembersInjector,
      Provider<ShopAllGoodsFragment> mFragmentProvider) {
    this.implShopAllGoodsFragmentMembersInjector = implShopAllGoodsFragmentMembersInjector;
    this.mFragmentProvider = mFragmentProvider;
  }

  @Override
  public ImplShopAllGoodsFragment get() {
    // The fragment is fetched from its provider at this moment, the presenter is constructed with
    // it, and injectMembers returns that same instance after injection.
    return MembersInjectors.injectMembers(
        implShopAllGoodsFragmentMembersInjector,
        new ImplShopAllGoodsFragment(mFragmentProvider.get()));
  }

  /**
   * Static factory that only forwards both arguments to the constructor.
   */
  public static Factory<ImplShopAllGoodsFragment> create(
      MembersInjector<ImplShopAllGoodsFragment> implShopAllGoodsFragmentMembersInjector,
      Provider<ShopAllGoodsFragment> mFragmentProvider) {
    return new ImplShopAllGoodsFragment_Factory(
        implShopAllGoodsFragmentMembersInjector, mFragmentProvider);
  }
}
