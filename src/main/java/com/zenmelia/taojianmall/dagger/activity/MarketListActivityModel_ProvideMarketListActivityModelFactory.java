/*
 * Dagger Factory for MarketListActivity: create wraps a MarketListActivityModel, and get returns
 * whatever activity that module provides, calling it afresh each time.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class MarketListActivityModel_ProvideMarketListActivityModelFactory implements Factory<MarketListActivity> {
  private final MarketListActivityModel module;

  public MarketListActivityModel_ProvideMarketListActivityModelFactory(MarketListActivityModel module) {
    this.module = module;
  }

  @Override
  public MarketListActivity get() {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(
            module.provideMarketListActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MarketListActivity> create(MarketListActivityModel module) {
    return new MarketListActivityModel_ProvideMarketListActivityModelFactory(module);
  }

}
