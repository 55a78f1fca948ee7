/*
 * Fills a fragment's implFragment field from a provider: injectMembers rejects a null fragment
 * with a NullPointerException and then assigns whatever the provider returns, while the static
 * injectImplFragment does the same assignment without the null check. create only wraps the
 * constructor.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodCangKuFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopGoodCangKuFragment_MembersInjector implements MembersInjector<ShopGoodCangKuFragment> {
  private final Provider<ImplShopGoodCangKuFragment> implFragmentProvider;

  public ShopGoodCangKuFragment_MembersInjector(Provider<ImplShopGoodCangKuFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<ShopGoodCangKuFragment> create(Provider<ImplShopGoodCangKuFragment> implFragmentProvider) {
    return new ShopGoodCangKuFragment_MembersInjector(implFragmentProvider);}

  @Override
  public void injectMembers(ShopGoodCangKuFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each fragment gets the object the provider
    // hands out at that moment.
    instance.implFragment = implFragmentProvider.get();
  }

  public static void injectImplFragment(ShopGoodCangKuFragment instance, Provider<ImplShopGoodCangKuFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
