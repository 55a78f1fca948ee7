/*
 * A Dagger Factory that takes the activity from a ProductAddDescriptionActivityModel. Each get
 * calls the module's provide method and returns that activity. If the result is null, get throws
 * NullPointerException with a message saying a non-@Nullable @Provides method returned null.
 * create simply wraps the module.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ProductAddDescriptionActivityModel_ProvideProductAddDescriptionActivityModelFactory implements Factory<ProductAddDescriptionActivity> {
  private final ProductAddDescriptionActivityModel module;

  public ProductAddDescriptionActivityModel_ProvideProductAddDescriptionActivityModelFactory(ProductAddDescriptionActivityModel module) {
    this.module = module;
  }

  @Override
  public ProductAddDescriptionActivity get() {
    return Preconditions.checkNotNull(module.provideProductAddDescriptionActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductAddDescriptionActivity> create(ProductAddDescriptionActivityModel module) {
    return new ProductAddDescriptionActivityModel_ProvideProductAddDescriptionActivityModelFactory(module);
  }
}
