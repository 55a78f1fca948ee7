/*
 * Fills the injected implActivity field of a ShopDecorateActivity from a Provider. The instance
 * method rejects null with a NullPointerException before assigning, while the static helper
 * assigns directly. Each call asks the provider again, so whether the object is shared or new
 * depends on that provider.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplShopDecorateActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDecorateActivity_MembersInjector implements MembersInjector<ShopDecorateActivity> {
  private final Provider<ImplShopDecorateActivity> implActivityProvider;

  public ShopDecorateActivity_MembersInjector(Provider<ImplShopDecorateActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<ShopDecorateActivity> create(Provider<ImplShopDecorateActivity> implActivityProvider) {
    return new ShopDecorateActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(ShopDecorateActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier value, so injecting twice replaces the field.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(ShopDecorateActivity instance, Provider<ImplShopDecorateActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
