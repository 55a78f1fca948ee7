/*
 * Dagger factory that wraps VatActivityModel and, on each get, returns its VatActivity or throws
 * if that is null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VatActivityModel_ProvideVatActivityModelFactory implements Factory<VatActivity> {
  /**
   * The module is held, so get re-reads it on every call.
   */
  private final VatActivityModel module;

  public VatActivityModel_ProvideVatActivityModelFactory(VatActivityModel module) {  
    this.module = module;
  }

  @Override
  public VatActivity get() {  
    // NullPointerException with this message if the provider returns null.
    return Preconditions.checkNotNull(
        module.provideVatActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor, typed as Factory.
   */
  public static Factory<VatActivity> create(VatActivityModel module) {  
    return new VatActivityModel_ProvideVatActivityModelFactory(module);
  }
}
