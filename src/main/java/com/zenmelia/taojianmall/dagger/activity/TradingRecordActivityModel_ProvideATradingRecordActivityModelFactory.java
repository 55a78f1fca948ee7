/*
 * Adapts TradingRecordActivityModel to Dagger's Factory interface; get() calls its
 * provideATradingRecordActivityModel method, whose name includes the extra "A".
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TradingRecordActivity held by the module; every get() asks the module again.
 */
public final class TradingRecordActivityModel_ProvideATradingRecordActivityModelFactory implements Factory<TradingRecordActivity> {
  /**
   * Final; ties this factory to one module for its whole lifetime.
   */
  private final TradingRecordActivityModel module;

  public TradingRecordActivityModel_ProvideATradingRecordActivityModelFactory(TradingRecordActivityModel module) {
    this.module = module;
  }

  @Override
  public TradingRecordActivity get() {
    // If the module returns null, checkNotNull throws NullPointerException with the message below
    // rather than returning it.
    return Preconditions.checkNotNull(
        module.provideATradingRecordActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory for the module on each call and returns it through the Factory interface.
   */
  public static Factory<TradingRecordActivity> create(TradingRecordActivityModel module) {
    return new TradingRecordActivityModel_ProvideATradingRecordActivityModelFactory(module);
  }
}
