/*
 * Supplies CommoditySelectionListActivity to Dagger by delegating to a
 * CommoditySelectionListActivityModel. get asks the module on every call and throws rather than
 * return null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommoditySelectionListActivityModel_ProvideCommoditySelectionListActivityModelFactory implements Factory<CommoditySelectionListActivity> {
  /**
   * The module whose provide method is called on each get. It is held for the factory's lifetime.
   */
  private final CommoditySelectionListActivityModel module;

  public CommoditySelectionListActivityModel_ProvideCommoditySelectionListActivityModelFactory(CommoditySelectionListActivityModel module) {
    this.module = module;
  }

  @Override
  public CommoditySelectionListActivity get() {
    // The module returns its stored field, so every call yields the same activity. If that field
    // is null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCommoditySelectionListActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring code. It is equivalent to the constructor.
   */
  public static Factory<CommoditySelectionListActivity> create(CommoditySelectionListActivityModel module) {
    return new CommoditySelectionListActivityModel_ProvideCommoditySelectionListActivityModelFactory(module);
  }
}
