/*
 * Exposes DataDetailListActivityModel's binding as a Dagger Factory. Nothing is cached: each get()
 * calls the module and checks the result, throwing NullPointerException with the fixed message if
 * the module holds null. The module itself is not checked when create or the constructor stores
 * it.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataDetailListActivityModel_ProvideDataDetailListActivityModelFactory
    implements Factory<DataDetailListActivity> {
  private final DataDetailListActivityModel module;

  public DataDetailListActivityModel_ProvideDataDetailListActivityModelFactory(
      DataDetailListActivityModel module) {
    this.module = module;
  }

  @Override
  public DataDetailListActivity get() {
    return Preconditions.checkNotNull(
        module.provideDataDetailListActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataDetailListActivity> create(DataDetailListActivityModel module) {
    return new DataDetailListActivityModel_ProvideDataDetailListActivityModelFactory(module);
  }
}
