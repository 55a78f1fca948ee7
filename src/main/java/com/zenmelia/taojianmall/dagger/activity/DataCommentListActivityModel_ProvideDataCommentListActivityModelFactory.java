/*
 * Wraps DataCommentListActivityModel as a Dagger Factory for DataCommentListActivity. get() asks
 * the module again on each call and turns a null result into a NullPointerException carrying the
 * fixed message, so a module created with a null activity fails at first use. create is a static
 * shorthand for the constructor.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataCommentListActivityModel_ProvideDataCommentListActivityModelFactory
    implements Factory<DataCommentListActivity> {
  private final DataCommentListActivityModel module;

  public DataCommentListActivityModel_ProvideDataCommentListActivityModelFactory(
      DataCommentListActivityModel module) {
    this.module = module;
  }

  @Override
  public DataCommentListActivity get() {
    return Preconditions.checkNotNull(
        module.provideDataCommentListActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataCommentListActivity> create(DataCommentListActivityModel module) {
    return new DataCommentListActivityModel_ProvideDataCommentListActivityModelFactory(module);
  }
}
