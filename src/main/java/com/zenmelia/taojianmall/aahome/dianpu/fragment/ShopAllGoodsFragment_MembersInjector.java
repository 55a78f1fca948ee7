/*
 * Same injector pattern for ShopAllGoodsFragment, whose implFrament field is typed
 * ImplShopAllGoodsFragment. Each injectMembers call takes a fresh get() from the provider, so
 * whether the fragment receives a new presenter or a shared one is decided by the provider.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopAllGoodsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopAllGoodsFragment_MembersInjector implements MembersInjector<ShopAllGoodsFragment> {
  private final Provider<ImplShopAllGoodsFragment> implFramentProvider;

  public ShopAllGoodsFragment_MembersInjector(
      Provider<ImplShopAllGoodsFragment> implFramentProvider) {
    this.implFramentProvider = implFramentProvider;
  }

  public static MembersInjector<ShopAllGoodsFragment> create(
      Provider<ImplShopAllGoodsFragment> implFramentProvider) {
    return new ShopAllGoodsFragment_MembersInjector(implFramentProvider);
  }

  @Override
  public void injectMembers(ShopAllGoodsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFrament = implFramentProvider.get();
  }

  /**
   * Skips the null check; a null instance throws NullPointerException on the field write itself.
   */
  public static void injectImplFrament(ShopAllGoodsFragment instance,
      Provider<ImplShopAllGoodsFragment> implFramentProvider) {
    instance.implFrament = implFramentProvider.get();
  }
}
