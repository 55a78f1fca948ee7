/*
 * Dagger factory for ImplCashDeliveryActivity. get() takes a CashDeliveryActivity from
 * activityProvider, constructs the presenter with it, runs the members injector on the new object
 * and returns it. A new presenter is built on every get(). create is a static shorthand for the
 * constructor.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplCashDeliveryActivity_Factory implements Factory<ImplCashDeliveryActivity> {
  private final MembersInjector<ImplCashDeliveryActivity> implCashDeliveryActivityMembersInjector;

  private final Provider<CashDeliveryActivity> activityProvider;

  public ImplCashDeliveryActivity_Factory(
      MembersInjector<ImplCashDeliveryActivity> implCashDeliveryActivityMembersInjector,
      Provider<CashDeliveryActivity> activityProvider) {
    this.implCashDeliveryActivityMembersInjector = implCashDeliveryActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplCashDeliveryActivity get() {
    // The constructor runs first, so field injection happens on a presenter that already holds its
    // activity.
    return MembersInjectors.injectMembers(
        implCashDeliveryActivityMembersInjector,
        new ImplCashDeliveryActivity(activityProvider.get()));
  }

  public static Factory<ImplCashDeliveryActivity> create(
      MembersInjector<ImplCashDeliveryActivity> implCashDeliveryActivityMembersInjector,
      Provider<CashDeliveryActivity> activityProvider) {
    return new ImplCashDeliveryActivity_Factory(implCashDeliveryActivityMembersInjector, activityProvider);
  }
}
