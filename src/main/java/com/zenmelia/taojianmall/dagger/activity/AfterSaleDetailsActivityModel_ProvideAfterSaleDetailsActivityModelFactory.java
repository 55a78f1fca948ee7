/*
 * Adapts AfterSaleDetailsActivityModel to Dagger's Factory interface. The module is fixed once in
 * the constructor, and the factory itself keeps no activity reference.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.AfterSaleDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AfterSaleDetailsActivity held by the module; every get() asks the module again.
 */
public final class AfterSaleDetailsActivityModel_ProvideAfterSaleDetailsActivityModelFactory implements Factory<AfterSaleDetailsActivity> {
  private final AfterSaleDetailsActivityModel module;

  public AfterSaleDetailsActivityModel_ProvideAfterSaleDetailsActivityModelFactory(AfterSaleDetailsActivityModel module) {
    this.module = module;
  }

  @Override
  public AfterSaleDetailsActivity get() {
    // Nothing is cached here, so each call reads the module's current value; a null value throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAfterSaleDetailsActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AfterSaleDetailsActivity> create(AfterSaleDetailsActivityModel module) {
    return new AfterSaleDetailsActivityModel_ProvideAfterSaleDetailsActivityModelFactory(module);
  }
}
