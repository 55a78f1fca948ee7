/*
 * Wraps ProductZJPJActivityModel in Dagger's Factory interface so ProductZJPJActivity can be
 * supplied through a Provider.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ProductZJPJActivity held by the module; every get() asks the module again.
 */
public final class ProductZJPJActivityModel_ProvideProductZJPJActivityModelFactory implements Factory<ProductZJPJActivity> {
  /**
   * Final reference to the module whose provide method backs each get().
   */
  private final ProductZJPJActivityModel module;

  public ProductZJPJActivityModel_ProvideProductZJPJActivityModelFactory(ProductZJPJActivityModel module) {
    this.module = module;
  }

  @Override
  public ProductZJPJActivity get() {
    // Turns a null result from the module into a NullPointerException with this message instead of
    // passing it on.
    return Preconditions.checkNotNull(
        module.provideProductZJPJActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory over the module and returns it as the Factory interface.
   */
  public static Factory<ProductZJPJActivity> create(ProductZJPJActivityModel module) {
    return new ProductZJPJActivityModel_ProvideProductZJPJActivityModelFactory(module);
  }
}
