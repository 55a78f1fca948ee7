/*
 * Exposes the activity held by RefundServiceActivityModel through Dagger's Factory interface for
 * use as a Provider in a component.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the RefundServiceActivity held by the module; every get() asks the module again.
 */
public final class RefundServiceActivityModel_ProvideRefundServiceActivityModelFactory implements Factory<RefundServiceActivity> {
  /**
   * Bound once in the constructor and never reassigned; get() delegates to it.
   */
  private final RefundServiceActivityModel module;

  public RefundServiceActivityModel_ProvideRefundServiceActivityModelFactory(RefundServiceActivityModel module) {
    this.module = module;
  }

  @Override
  public RefundServiceActivity get() {
    // When provideRefundServiceActivityModel yields null, checkNotNull throws NullPointerException
    // with the message below; otherwise the activity is returned unchanged.
    return Preconditions.checkNotNull(
        module.provideRefundServiceActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory wrapping the given module, typed as Factory.
   */
  public static Factory<RefundServiceActivity> create(RefundServiceActivityModel module) {
    return new RefundServiceActivityModel_ProvideRefundServiceActivityModelFactory(module);
  }
}
