/*
 * Dagger members injector for PendingPaymentActivity. It keeps a provider of
 * ImplPendingPaymentActivity and, when injectMembers runs, assigns the value it returns to the
 * activity's implActivity field.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplPendingPaymentActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class PendingPaymentActivity_MembersInjector implements MembersInjector<PendingPaymentActivity> {
  private final Provider<ImplPendingPaymentActivity> implActivityProvider;

  public PendingPaymentActivity_MembersInjector(
      Provider<ImplPendingPaymentActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<PendingPaymentActivity> create(
      Provider<ImplPendingPaymentActivity> implActivityProvider) {
    return new PendingPaymentActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(PendingPaymentActivity instance) {
    // Rejects a null activity with this message before the provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implActivity = implActivityProvider.get();
  }

  /**
   * Static form of the same assignment, which skips the null check that injectMembers performs.
   */
  public static void injectImplActivity(PendingPaymentActivity instance,
      Provider<ImplPendingPaymentActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
