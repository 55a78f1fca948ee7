/*
 * Dagger members injector that fills the fragment's implFrament field from a provider.
 * injectMembers rejects a null fragment and then takes one value from the provider per call. The
 * static injectImplFrament does the same write without the explicit null check.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopAllGoodsFragment1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAllGoodsFragment1_MembersInjector implements MembersInjector<ShopAllGoodsFragment1> {
  private final Provider<ImplShopAllGoodsFragment1> implFramentProvider;

  public ShopAllGoodsFragment1_MembersInjector(
      Provider<ImplShopAllGoodsFragment1> implFramentProvider) {
    this.implFramentProvider = implFramentProvider;
  }

  public static MembersInjector<ShopAllGoodsFragment1> create(
      Provider<ImplShopAllGoodsFragment1> implFramentProvider) {
    return new ShopAllGoodsFragment1_MembersInjector(implFramentProvider);
  }

  @Override
  public void injectMembers(ShopAllGoodsFragment1 instance) {
    // A null fragment gets an explicit NullPointerException with a message, rather than failing on
    // the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFrament = implFramentProvider.get();
  }

  public static void injectImplFrament(ShopAllGoodsFragment1 instance,
      Provider<ImplShopAllGoodsFragment1> implFramentProvider) {
    instance.implFrament = implFramentProvider.get();
  }
}
