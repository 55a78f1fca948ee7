/*
 * Lets a Dagger component obtain ProductPJActivity through the Factory interface by delegating to
 * ProductPJActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ProductPJActivity held by the module; every get() asks the module again.
 */
public final class ProductPJActivityModel_ProvideProductPJActivityModelFactory implements Factory<ProductPJActivity> {
  /**
   * Set once by the constructor; every get() call goes through this module.
   */
  private final ProductPJActivityModel module;

  public ProductPJActivityModel_ProvideProductPJActivityModelFactory(ProductPJActivityModel module) {
    this.module = module;
  }

  @Override
  public ProductPJActivity get() {
    // checkNotNull passes a non-null activity straight through and throws NullPointerException
    // with this message on null.
    return Preconditions.checkNotNull(
        module.provideProductPJActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a separate factory per call, so two calls with one module give two factory objects.
   */
  public static Factory<ProductPJActivity> create(ProductPJActivityModel module) {
    return new ProductPJActivityModel_ProvideProductPJActivityModelFactory(module);
  }
}
