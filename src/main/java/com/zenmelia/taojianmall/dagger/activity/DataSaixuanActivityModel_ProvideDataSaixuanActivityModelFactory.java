/*
 * Supplies DataSaixuanActivity to Dagger by delegating to DataSaixuanActivityModel: create wraps a
 * module in this factory, and each get call asks the module for its activity and rejects a null
 * result.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class DataSaixuanActivityModel_ProvideDataSaixuanActivityModelFactory implements Factory<DataSaixuanActivity> {
  private final DataSaixuanActivityModel module;

  public DataSaixuanActivityModel_ProvideDataSaixuanActivityModelFactory(DataSaixuanActivityModel module) {
    this.module = module;
  }

  @Override
  public DataSaixuanActivity get() {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so get never hands out null.
    return Preconditions.checkNotNull(
            module.provideDataSaixuanActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSaixuanActivity> create(DataSaixuanActivityModel module) {
    return new DataSaixuanActivityModel_ProvideDataSaixuanActivityModelFactory(module);
  }

}
