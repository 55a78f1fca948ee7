/*
 * Bridges PendingPaymentActivityModel and Dagger's Factory interface, so a component can request
 * PendingPaymentActivity as a Provider.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PendingPaymentActivity held by the module; every get() asks the module again.
 */
public final class PendingPaymentActivityModel_ProvidePendingPaymentActivityModelFactory implements Factory<PendingPaymentActivity> {
  /**
   * The single module this factory delegates to; the final field keeps it from being swapped after
   * construction.
   */
  private final PendingPaymentActivityModel module;

  public PendingPaymentActivityModel_ProvidePendingPaymentActivityModelFactory(PendingPaymentActivityModel module) {
    this.module = module;
  }

  @Override
  public PendingPaymentActivity get() {
    // If providePendingPaymentActivityModel returns null, checkNotNull throws NullPointerException
    // with the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.providePendingPaymentActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for the module each time, typed as Factory.
   */
  public static Factory<PendingPaymentActivity> create(PendingPaymentActivityModel module) {
    return new PendingPaymentActivityModel_ProvidePendingPaymentActivityModelFactory(module);
  }
}
