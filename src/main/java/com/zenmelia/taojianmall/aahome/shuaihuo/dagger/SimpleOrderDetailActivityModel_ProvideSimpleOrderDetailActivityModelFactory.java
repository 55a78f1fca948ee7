/*
 * Lets the component obtain a SimpleOrderDetailActivity through a Factory: create wraps a
 * SimpleOrderDetailActivityModel, and get calls its provider method on each request without
 * caching the result.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleOrderDetailActivityModel_ProvideSimpleOrderDetailActivityModelFactory
    implements Factory<SimpleOrderDetailActivity> {
  private final SimpleOrderDetailActivityModel module;

  public SimpleOrderDetailActivityModel_ProvideSimpleOrderDetailActivityModelFactory(
      SimpleOrderDetailActivityModel module) {
    this.module = module;
  }

  @Override
  public SimpleOrderDetailActivity get() {
    // Guards the non-null contract: if the module was constructed with a null activity, the first
    // get throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSimpleOrderDetailActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleOrderDetailActivity> create(SimpleOrderDetailActivityModel module) {
    return new SimpleOrderDetailActivityModel_ProvideSimpleOrderDetailActivityModelFactory(module);
  }
}
