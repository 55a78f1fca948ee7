/*
 * Supplies ImplShopDiscountFragment instances for Dagger. The fragment comes from a Provider, the
 * presenter is constructed with it, and the members injector is applied before the instance is
 * returned.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDiscountFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopDiscountFragment_Factory implements Factory<ImplShopDiscountFragment> {
  private final MembersInjector<ImplShopDiscountFragment> implShopDiscountFragmentMembersInjector;

  private final Provider<ShopDiscountFragment> mFragmentProvider;

  public ImplShopDiscountFragment_Factory(
      MembersInjector<ImplShopDiscountFragment> implShopDiscountFragmentMembersInjector,
      Provider<ShopDiscountFragment> mFragmentProvider) {
    this.implShopDiscountFragmentMembersInjector = implShopDiscountFragmentMembersInjector;
    this.mFragmentProvider = mFragmentProvider;
  }

  @Override
  public ImplShopDiscountFragment get() {
    // Builds a new presenter on each call. injectMembers runs the injector on it and hands the
    // same object back.
    return MembersInjectors.injectMembers(
        implShopDiscountFragmentMembersInjector,
        new ImplShopDiscountFragment(mFragmentProvider.get()));
  }

  /**
   * Static factory that passes both arguments straight to the constructor.
   */
  public static Factory<ImplShopDiscountFragment> create(
      MembersInjector<ImplShopDiscountFragment> implShopDiscountFragmentMembersInjector,
      Provider<ShopDiscountFragment> mFragmentProvider) {
    return new ImplShopDiscountFragment_Factory(
        implShopDiscountFragmentMembersInjector, mFragmentProvider);
  }
}
