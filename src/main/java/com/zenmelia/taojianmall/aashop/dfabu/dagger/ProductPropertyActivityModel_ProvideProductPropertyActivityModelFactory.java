/*
 * Supplies a ProductPropertyActivity by calling the module's provideProductPropertyActivityModel
 * on every get() and rejecting a null result, so injection fails at once with a
 * NullPointerException instead of passing null on.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductPropertyActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductPropertyActivityModel_ProvideProductPropertyActivityModelFactory
    implements Factory<ProductPropertyActivity> {
  /**
   * Module whose provide method runs on every get(); the factory keeps no instance of its own.
   */
  private final ProductPropertyActivityModel module;

  public ProductPropertyActivityModel_ProvideProductPropertyActivityModelFactory(
      ProductPropertyActivityModel module) {
    this.module = module;
  }

  @Override
  public ProductPropertyActivity get() {
    return Preconditions.checkNotNull(
        module.provideProductPropertyActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductPropertyActivity> create(ProductPropertyActivityModel module) {
    return new ProductPropertyActivityModel_ProvideProductPropertyActivityModelFactory(module);
  }
}
