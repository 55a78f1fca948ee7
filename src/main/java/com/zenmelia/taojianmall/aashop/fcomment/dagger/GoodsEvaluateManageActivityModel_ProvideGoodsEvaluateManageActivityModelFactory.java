/*
 * Provider that asks the module for the activity on each get and refuses null. The static create
 * wraps a module, and the component stores the result as its activity provider for the presenter
 * factory.
 */
package com.zenmelia.taojianmall.aashop.fcomment.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsEvaluateManageActivityModel_ProvideGoodsEvaluateManageActivityModelFactory
    implements Factory<GoodsEvaluateManageActivity> {
  private final GoodsEvaluateManageActivityModel module;

  public GoodsEvaluateManageActivityModel_ProvideGoodsEvaluateManageActivityModelFactory(
      GoodsEvaluateManageActivityModel module) {
    this.module = module;
  }

  @Override
  public GoodsEvaluateManageActivity get() {
    // A null from the module raises NullPointerException with this message instead of passing null
    // on to the presenter.
    return Preconditions.checkNotNull(
        module.provideGoodsEvaluateManageActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodsEvaluateManageActivity>
      create(GoodsEvaluateManageActivityModel module) {
    return new GoodsEvaluateManageActivityModel_ProvideGoodsEvaluateManageActivityModelFactory(module);
  }
}
