/*
 * Sets the fragment's implFragment field from a provider, either through injectMembers or through
 * the static injectImplFragment.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopPresentFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopPresentFragment_MembersInjector
    implements MembersInjector<ShopPresentFragment> {
  /**
   * Each injection asks this provider for a value; the class keeps nothing that the provider
   * returns.
   */
  private final Provider<ImplShopPresentFragment> implFragmentProvider;

  public ShopPresentFragment_MembersInjector(
      Provider<ImplShopPresentFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<ShopPresentFragment> create(
      Provider<ImplShopPresentFragment> implFragmentProvider) {
    return new ShopPresentFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(ShopPresentFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFragment = implFragmentProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check the instance for null first.
   */
  public static void injectImplFragment(
      ShopPresentFragment instance, Provider<ImplShopPresentFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
