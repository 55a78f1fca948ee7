/*
 * Wraps a DataSearchActivityModel as a Dagger Factory: create builds the factory around a module,
 * and get returns the module's activity, failing instead of passing on null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSearchActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class DataSearchActivityModel_ProvideDataSearchActivityModelFactory implements Factory<DataSearchActivity> {
  private final DataSearchActivityModel module;

  public DataSearchActivityModel_ProvideDataSearchActivityModelFactory(DataSearchActivityModel module) {
    this.module = module;
  }

  @Override
  public DataSearchActivity get() {
    // A module constructed with a null activity makes this throw NullPointerException on every get
    // call.
    return Preconditions.checkNotNull(
            module.provideDataSearchActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataSearchActivity> create(DataSearchActivityModel module) {
    return new DataSearchActivityModel_ProvideDataSearchActivityModelFactory(module);
  }

}
