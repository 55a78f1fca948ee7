/*
 * Dagger factory for VatDetailActivity; it keeps the module, and get forwards to the module's
 * provider method and refuses null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VatDetailActivityModel_ProvideVatDetailActivityModelFactory implements Factory<VatDetailActivity> {
  /**
   * Final and set once, so one factory always serves one module.
   */
  private final VatDetailActivityModel module;

  public VatDetailActivityModel_ProvideVatDetailActivityModelFactory(VatDetailActivityModel module) {  
    this.module = module;
  }

  @Override
  public VatDetailActivity get() {  
    // Throws NullPointerException with this message when the provider method returns null.
    return Preconditions.checkNotNull(
        module.provideVatDetailActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns the factory as the Factory interface.
   */
  public static Factory<VatDetailActivity> create(VatDetailActivityModel module) {  
    return new VatDetailActivityModel_ProvideVatDetailActivityModelFactory(module);
  }
}
