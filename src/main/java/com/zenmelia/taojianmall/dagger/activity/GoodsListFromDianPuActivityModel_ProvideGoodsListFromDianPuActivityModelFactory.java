/*
 * Dagger Factory for GoodsListFromDianPuActivity: create wraps a GoodsListFromDianPuActivityModel,
 * and get forwards each request to the module's provider method, returning whatever instance the
 * module holds.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class GoodsListFromDianPuActivityModel_ProvideGoodsListFromDianPuActivityModelFactory implements Factory<GoodsListFromDianPuActivity> {
  private final GoodsListFromDianPuActivityModel module;

  public GoodsListFromDianPuActivityModel_ProvideGoodsListFromDianPuActivityModelFactory(GoodsListFromDianPuActivityModel module) {
    this.module = module;
  }

  @Override
  public GoodsListFromDianPuActivity get() {
    // A null activity in the module is rejected here: checkNotNull throws NullPointerException
    // with this message, so the failure surfaces at injection time.
    return Preconditions.checkNotNull(
            module.provideGoodsListFromDianPuActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsListFromDianPuActivity> create(GoodsListFromDianPuActivityModel module) {
    return new GoodsListFromDianPuActivityModel_ProvideGoodsListFromDianPuActivityModelFactory(module);
  }

}
