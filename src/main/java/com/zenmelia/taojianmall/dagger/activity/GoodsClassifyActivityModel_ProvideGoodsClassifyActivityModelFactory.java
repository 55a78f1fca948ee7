/*
 * Dagger Factory for GoodsClassifyActivity built around a GoodsClassifyActivityModel; create and
 * the constructor store the module, and get fetches the activity from it on each call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class GoodsClassifyActivityModel_ProvideGoodsClassifyActivityModelFactory implements Factory<GoodsClassifyActivity> {
  private final GoodsClassifyActivityModel module;

  public GoodsClassifyActivityModel_ProvideGoodsClassifyActivityModelFactory(GoodsClassifyActivityModel module) {
    this.module = module;
  }

  @Override
  public GoodsClassifyActivity get() {
    // Guards the result: if the module holds null, checkNotNull throws NullPointerException with
    // this message instead of returning it.
    return Preconditions.checkNotNull(
            module.provideGoodsClassifyActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsClassifyActivity> create(GoodsClassifyActivityModel module) {
    return new GoodsClassifyActivityModel_ProvideGoodsClassifyActivityModelFactory(module);
  }

}
