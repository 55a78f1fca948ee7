/*
 * Turns DataMoreActivityModel into a Dagger Factory for DataMoreActivity. Each get() calls the
 * module afresh and throws NullPointerException with the fixed message when it returns null.
 * create just forwards to the constructor, without checking the module itself.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataMoreActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataMoreActivityModel_ProvideDataMoreActivityModelFactory
    implements Factory<DataMoreActivity> {
  private final DataMoreActivityModel module;

  public DataMoreActivityModel_ProvideDataMoreActivityModelFactory(DataMoreActivityModel module) {
    this.module = module;
  }

  @Override
  public DataMoreActivity get() {
    return Preconditions.checkNotNull(
        module.provideDataMoreActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataMoreActivity> create(DataMoreActivityModel module) {
    return new DataMoreActivityModel_ProvideDataMoreActivityModelFactory(module);
  }
}
