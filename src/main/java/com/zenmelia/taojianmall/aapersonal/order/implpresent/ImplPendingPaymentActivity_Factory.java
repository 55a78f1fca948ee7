/*
 * Dagger factory that builds ImplPendingPaymentActivity. get() asks the provider for the
 * PendingPaymentActivity, passes it to the presenter's constructor, then runs the members injector
 * on the new object before returning it. Each get() call builds a new presenter, and create() is
 * the static way to obtain a factory from the injector and provider.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplPendingPaymentActivity_Factory implements Factory<ImplPendingPaymentActivity> {
  private final MembersInjector<ImplPendingPaymentActivity> implPendingPaymentActivityMembersInjector;
  private final Provider<PendingPaymentActivity> mActivityProvider;

  public ImplPendingPaymentActivity_Factory(
      MembersInjector<ImplPendingPaymentActivity> implPendingPaymentActivityMembersInjector,
      Provider<PendingPaymentActivity> mActivityProvider) {
    this.implPendingPaymentActivityMembersInjector = implPendingPaymentActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplPendingPaymentActivity get() {
    // Construction comes before member injection, so the constructor cannot rely on injected
    // fields.
    return MembersInjectors.injectMembers(
        implPendingPaymentActivityMembersInjector,
        new ImplPendingPaymentActivity(mActivityProvider.get()));
  }

  public static Factory<ImplPendingPaymentActivity> create(
      MembersInjector<ImplPendingPaymentActivity> implPendingPaymentActivityMembersInjector,
      Provider<PendingPaymentActivity> mActivityProvider) {
    return new ImplPendingPaymentActivity_Factory(
        implPendingPaymentActivityMembersInjector, mActivityProvider);
  }
}
