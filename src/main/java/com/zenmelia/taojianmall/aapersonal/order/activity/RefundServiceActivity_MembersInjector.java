/*
 * Fills the activity's injected field: each injectMembers call takes a value from the provider and
 * writes it into implRefundServiceActivity. The static helper does the same write for a caller
 * that holds an activity and a provider but no injector.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplRefundServiceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundServiceActivity_MembersInjector
    implements MembersInjector<RefundServiceActivity> {
  private final Provider<ImplRefundServiceActivity> implRefundServiceActivityProvider;

  public RefundServiceActivity_MembersInjector(
      Provider<ImplRefundServiceActivity> implRefundServiceActivityProvider) {
    this.implRefundServiceActivityProvider = implRefundServiceActivityProvider;
  }

  public static MembersInjector<RefundServiceActivity> create(
      Provider<ImplRefundServiceActivity> implRefundServiceActivityProvider) {
    return new RefundServiceActivity_MembersInjector(implRefundServiceActivityProvider);
  }

  @Override
  public void injectMembers(RefundServiceActivity instance) {
    // A null activity fails here with an explicit message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implRefundServiceActivity = implRefundServiceActivityProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null before writing the field.
   */
  public static void injectImplRefundServiceActivity(
      RefundServiceActivity instance,
      Provider<ImplRefundServiceActivity> implRefundServiceActivityProvider) {
    instance.implRefundServiceActivity = implRefundServiceActivityProvider.get();
  }
}
