/*
 * Puts Dagger's Factory interface in front of TopDetailActivityModel, so a component can obtain
 * TopDetailActivity as a Provider.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TopDetailActivity held by the module; every get() asks the module again.
 */
public final class TopDetailActivityModel_ProvideTopDetailActivityModelFactory implements Factory<TopDetailActivity> {
  /**
   * Fixed when the factory is built; get() asks this module for the activity.
   */
  private final TopDetailActivityModel module;

  public TopDetailActivityModel_ProvideTopDetailActivityModelFactory(TopDetailActivityModel module) {
    this.module = module;
  }

  @Override
  public TopDetailActivity get() {
    // checkNotNull throws NullPointerException with the message below if
    // provideTopDetailActivityModel returns null; otherwise the activity is returned.
    return Preconditions.checkNotNull(
        module.provideTopDetailActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a newly built factory over the module, typed as Factory.
   */
  public static Factory<TopDetailActivity> create(TopDetailActivityModel module) {
    return new TopDetailActivityModel_ProvideTopDetailActivityModelFactory(module);
  }
}
