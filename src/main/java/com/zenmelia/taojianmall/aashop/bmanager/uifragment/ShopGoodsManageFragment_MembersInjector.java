/*
 * Sets the fragment's implFragment field from a presenter Provider when the Dagger component
 * injects a ShopGoodsManageFragment. injectMembers rejects a null instance first. The static
 * injectImplFragment does the same assignment without that check.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodsManageFragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShopGoodsManageFragment_MembersInjector implements MembersInjector<ShopGoodsManageFragment> {
  /**
   * get() is called once for each injection, so each injected fragment takes whatever the provider
   * returns at that moment.
   */
  private final Provider<ImplShopGoodsManageFragment> implFragmentProvider;

  public ShopGoodsManageFragment_MembersInjector(
      Provider<ImplShopGoodsManageFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<ShopGoodsManageFragment> create(
      Provider<ImplShopGoodsManageFragment> implFragmentProvider) {
    return new ShopGoodsManageFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(ShopGoodsManageFragment instance) {
    // Fails fast with a clear message instead of a NullPointerException on the field write.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implFragment = implFragmentProvider.get();
  }

  public static void injectImplFragment(ShopGoodsManageFragment instance,
      Provider<ImplShopGoodsManageFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
