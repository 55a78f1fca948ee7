/*
 * Adapts DataCommentDetailActivityModel's provide method to Dagger's Factory type. Every get()
 * calls the module again rather than caching. A null result, such as from a module built with a
 * null activity, throws NullPointerException with the fixed message; create simply wraps a module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataCommentDetailActivityModel_ProvideDataCommentDetailActivityModelFactory
    implements Factory<DataCommentDetailActivity> {
  private final DataCommentDetailActivityModel module;

  public DataCommentDetailActivityModel_ProvideDataCommentDetailActivityModelFactory(
      DataCommentDetailActivityModel module) {
    this.module = module;
  }

  @Override
  public DataCommentDetailActivity get() {
    return Preconditions.checkNotNull(
        module.provideDataCommentDetailActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DataCommentDetailActivity> create(DataCommentDetailActivityModel module) {
    return new DataCommentDetailActivityModel_ProvideDataCommentDetailActivityModelFactory(module);
  }
}
