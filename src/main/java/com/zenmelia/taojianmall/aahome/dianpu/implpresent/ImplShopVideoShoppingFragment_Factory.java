/*
 * Supplies ImplShopVideoShoppingFragment instances for Dagger. It builds each presenter from the
 * provided fragment and then applies the members injector to it. Instances are not shared between
 * get() calls.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopVideoShoppingFragment_Factory implements Factory<ImplShopVideoShoppingFragment> {
  private final MembersInjector<ImplShopVideoShoppingFragment>
      implShopVideoShoppingFragmentMembersInjector;

  private final Provider<ShopVideoShoppingFragment> mFragmentProvider;

  public ImplShopVideoShoppingFragment_Factory(
      MembersInjector<ImplShopVideoShoppingFragment> implShopVideoShoppingFragmentMembersInjector,
      Provider<ShopVideoShoppingFragment> mFragmentProvider) {
    this.implShopVideoShoppingFragmentMembersInjector =
        implShopVideoShoppingFragmentMembersInjector;
    this.mFragmentProvider = mFragmentProvider;
  }

  @Override
  public ImplShopVideoShoppingFragment get() {
    // The provider is queried on every call. injectMembers receives the newly constructed
    // presenter and returns it.
    return MembersInjectors.injectMembers(
        implShopVideoShoppingFragmentMembersInjector,
        new ImplShopVideoShoppingFragment(mFragmentProvider.get()));
  }

  /**
   * Static factory equivalent to the public constructor.
   */
  public static Factory<ImplShopVideoShoppingFragment> create(
      MembersInjector<ImplShopVideoShoppingFragment> implShopVideoShoppingFragmentMembersInjector,
      Provider<ShopVideoShoppingFragment> mFragmentProvider) {
    return new ImplShopVideoShoppingFragment_Factory(
        implShopVideoShoppingFragmentMembersInjector, mFragmentProvider);
  }
}
