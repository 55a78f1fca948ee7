/*
 * Supplies the presenter to the activity's implActivity field. injectMembers rejects a null
 * activity and then assigns whatever the provider returns. injectImplActivity makes the same
 * assignment without the null check. The activity triggers this through its Dagger component in
 * findView, before getData uses the field.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplRefundServiceSqDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundServiceSqDetailActivity_MembersInjector implements MembersInjector<RefundServiceSqDetailActivity> {
  private final Provider<ImplRefundServiceSqDetailActivity> implActivityProvider;

  public RefundServiceSqDetailActivity_MembersInjector(
      Provider<ImplRefundServiceSqDetailActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<RefundServiceSqDetailActivity> create(
      Provider<ImplRefundServiceSqDetailActivity> implActivityProvider) {
    return new RefundServiceSqDetailActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(RefundServiceSqDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get runs on every injection, so injecting again replaces the field with whatever
    // the provider returns at that time.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      RefundServiceSqDetailActivity instance,
      Provider<ImplRefundServiceSqDetailActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
