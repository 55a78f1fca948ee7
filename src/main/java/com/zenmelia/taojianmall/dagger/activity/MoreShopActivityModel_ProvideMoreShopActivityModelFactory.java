/*
 * Dagger Factory for MoreShopActivity: create wraps a MoreShopActivityModel, and get forwards each
 * request to the module's provider method.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class MoreShopActivityModel_ProvideMoreShopActivityModelFactory implements Factory<MoreShopActivity> {
  private final MoreShopActivityModel module;

  public MoreShopActivityModel_ProvideMoreShopActivityModelFactory(MoreShopActivityModel module) {
    this.module = module;
  }

  @Override
  public MoreShopActivity get() {
    // A null result is rejected: checkNotNull throws NullPointerException with this message.
    return Preconditions.checkNotNull(
            module.provideMoreShopActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MoreShopActivity> create(MoreShopActivityModel module) {
    return new MoreShopActivityModel_ProvideMoreShopActivityModelFactory(module);
  }

}
