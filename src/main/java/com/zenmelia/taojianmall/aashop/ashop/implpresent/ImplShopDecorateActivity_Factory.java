/*
 * Dagger factory producing ImplShopDecorateActivity. get() obtains the screen from
 * activityProvider, passes it to a new presenter and runs members injection on it, while create
 * builds the factory from the injector and the provider.
 */
package com.zenmelia.taojianmall.aashop.ashop.implpresent;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopDecorateActivity_Factory
        implements Factory<ImplShopDecorateActivity> {
  private final MembersInjector<ImplShopDecorateActivity>
      implShopDecorateActivityMembersInjector;

  private final Provider<ShopDecorateActivity> activityProvider;

  public ImplShopDecorateActivity_Factory(
      MembersInjector<ImplShopDecorateActivity>
          implShopDecorateActivityMembersInjector,
      Provider<ShopDecorateActivity> activityProvider) {
    this.implShopDecorateActivityMembersInjector =
        implShopDecorateActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplShopDecorateActivity get() {
    // Nothing is cached: every get() returns a separate presenter bound to the provider's current
    // activity.
    return MembersInjectors.injectMembers(
        implShopDecorateActivityMembersInjector,
        new ImplShopDecorateActivity(
            activityProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same two arguments in the same
   * order.
   */
  public static Factory<ImplShopDecorateActivity> create(
      MembersInjector<ImplShopDecorateActivity>
          implShopDecorateActivityMembersInjector,
      Provider<ShopDecorateActivity> activityProvider) {
    return new ImplShopDecorateActivity_Factory(
        implShopDecorateActivityMembersInjector,
        activityProvider);
  }
}
