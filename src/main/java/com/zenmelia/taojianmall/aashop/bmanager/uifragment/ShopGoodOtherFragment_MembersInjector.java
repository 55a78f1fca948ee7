/*
 * Sets the fragment's implFragment field from a provider, calling the provider on each injection.
 * injectMembers rejects a null fragment before assigning, while the static injectImplFragment
 * assigns without that check.
 */
package com.zenmelia.taojianmall.aashop.bmanager.uifragment;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodOtherFragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class ShopGoodOtherFragment_MembersInjector
    implements MembersInjector<ShopGoodOtherFragment> {
  private final Provider<ImplShopGoodOtherFragment> implFragmentProvider;

  public ShopGoodOtherFragment_MembersInjector(
      Provider<ImplShopGoodOtherFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<ShopGoodOtherFragment> create(
      Provider<ImplShopGoodOtherFragment> implFragmentProvider) {
    return new ShopGoodOtherFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(ShopGoodOtherFragment instance) {
    // A null fragment fails here with a NullPointerException carrying this message, before the
    // field is written.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implFragment = implFragmentProvider.get();
  }

  public static void injectImplFragment(
      ShopGoodOtherFragment instance, Provider<ImplShopGoodOtherFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
