/*
 * Adapts RefundServiceSqDetailActivityModel to Dagger's Factory interface, so a component can
 * supply RefundServiceSqDetailActivity wherever a Provider of it is required.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RefundServiceSqDetailActivity held by the module; every get() asks the module again.
 */
public final class RefundServiceSqDetailActivityModel_ProvideRefundServiceSqDetailActivityModelFactory implements Factory<RefundServiceSqDetailActivity> {
  /**
   * The module this factory reads from; being final, it remains the same object for the factory's
   * whole lifetime.
   */
  private final RefundServiceSqDetailActivityModel module;

  public RefundServiceSqDetailActivityModel_ProvideRefundServiceSqDetailActivityModelFactory(RefundServiceSqDetailActivityModel module) {
    this.module = module;
  }

  @Override
  public RefundServiceSqDetailActivity get() {
    // Fails fast: a null from the module raises NullPointerException with this message rather than
    // reaching the caller as a null activity.
    return Preconditions.checkNotNull(
        module.provideRefundServiceSqDetailActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that returns a new factory over the module, exposed through the Factory
   * interface only.
   */
  public static Factory<RefundServiceSqDetailActivity> create(RefundServiceSqDetailActivityModel module) {
    return new RefundServiceSqDetailActivityModel_ProvideRefundServiceSqDetailActivityModelFactory(module);
  }
}
