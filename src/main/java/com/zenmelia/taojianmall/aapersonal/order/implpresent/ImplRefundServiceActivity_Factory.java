/*
 * Dagger factory for ImplRefundServiceActivity. get() obtains the RefundServiceActivity from the
 * provider, passes it to the constructor, then runs the members injector on the new presenter and
 * returns it. Each call creates a fresh presenter, so the first flag starts as true for each one.
 * create() builds a factory from an injector and provider.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplRefundServiceActivity_Factory implements Factory<ImplRefundServiceActivity> {
  private final MembersInjector<ImplRefundServiceActivity> implRefundServiceActivityMembersInjector;
  private final Provider<RefundServiceActivity> mRefundServiceActivityProvider;

  public ImplRefundServiceActivity_Factory(
      MembersInjector<ImplRefundServiceActivity> implRefundServiceActivityMembersInjector,
      Provider<RefundServiceActivity> mRefundServiceActivityProvider) {
    this.implRefundServiceActivityMembersInjector = implRefundServiceActivityMembersInjector;
    this.mRefundServiceActivityProvider = mRefundServiceActivityProvider;
  }

  @Override
  public ImplRefundServiceActivity get() {
    // Constructor first, member injection second, on a new instance each time.
    return MembersInjectors.injectMembers(
        implRefundServiceActivityMembersInjector,
        new ImplRefundServiceActivity(mRefundServiceActivityProvider.get()));
  }

  public static Factory<ImplRefundServiceActivity> create(
      MembersInjector<ImplRefundServiceActivity> implRefundServiceActivityMembersInjector,
      Provider<RefundServiceActivity> mRefundServiceActivityProvider) {
    return new ImplRefundServiceActivity_Factory(
        implRefundServiceActivityMembersInjector, mRefundServiceActivityProvider);
  }
}
