/*
 * Supplies CommoditiesListActivity to Dagger through a CommoditiesListActivityModel. get asks the
 * module each time and rejects a null result.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommoditiesListActivityModel_ProvideCommoditiesListActivityModelFactory implements Factory<CommoditiesListActivity> {
  private final CommoditiesListActivityModel module;

  public CommoditiesListActivityModel_ProvideCommoditiesListActivityModelFactory(CommoditiesListActivityModel module) {
    this.module = module;
  }

  @Override
  public CommoditiesListActivity get() {
    // The module shown returns its stored field, so repeated calls yield the same activity. A
    // module built with null makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCommoditiesListActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point for wiring code. It behaves the same as the constructor.
   */
  public static Factory<CommoditiesListActivity> create(CommoditiesListActivityModel module) {
    return new CommoditiesListActivityModel_ProvideCommoditiesListActivityModelFactory(module);
  }
}
