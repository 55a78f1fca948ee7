/*
 * Exposes the TopListActivity held by TopListActivityModel through Dagger's Factory interface for
 * components.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TopListActivity held by the module; every get() asks the module again.
 */
public final class TopListActivityModel_ProvideTopListActivityModelFactory implements Factory<TopListActivity> {
  /**
   * Final reference to the module behind each get() call.
   */
  private final TopListActivityModel module;

  public TopListActivityModel_ProvideTopListActivityModelFactory(TopListActivityModel module) {
    this.module = module;
  }

  @Override
  public TopListActivity get() {
    // Turns a null from the module into a NullPointerException with this message instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.provideTopListActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call returns a new factory over the given module, exposed as Factory.
   */
  public static Factory<TopListActivity> create(TopListActivityModel module) {
    return new TopListActivityModel_ProvideTopListActivityModelFactory(module);
  }
}
