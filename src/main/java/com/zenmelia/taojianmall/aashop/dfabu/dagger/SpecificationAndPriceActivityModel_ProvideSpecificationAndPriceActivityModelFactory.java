/*
 * Supplies a SpecificationAndPriceActivity by asking the module on every get(), so each call
 * returns whatever activity the module was built with. A null from the module is turned into an
 * immediate NullPointerException.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpecificationAndPriceActivityModel_ProvideSpecificationAndPriceActivityModelFactory
    implements Factory<SpecificationAndPriceActivity> {
  private final SpecificationAndPriceActivityModel module;

  public SpecificationAndPriceActivityModel_ProvideSpecificationAndPriceActivityModelFactory(
      SpecificationAndPriceActivityModel module) {
    this.module = module;
  }

  @Override
  public SpecificationAndPriceActivity get() {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // which happens if the module was built with a null activity.
    return Preconditions.checkNotNull(
        module.provideSpecificationAndPriceActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equal to calling the constructor with the same module.
   */
  public static Factory<SpecificationAndPriceActivity>
      create(SpecificationAndPriceActivityModel module) {
    return new SpecificationAndPriceActivityModel_ProvideSpecificationAndPriceActivityModelFactory(
        module);
  }
}
