/*
 * Turns SaleAfterSaleDetailsActivityModel into a Dagger Factory. Every get() delegates to the
 * module, so the factory keeps only the module reference and never the activity.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaleAfterSaleDetailsActivityModel_ProvideSaleAfterSaleDetailsActivityModelFactory implements Factory<SaleAfterSaleDetailsActivity> {
  private final SaleAfterSaleDetailsActivityModel module;

  public SaleAfterSaleDetailsActivityModel_ProvideSaleAfterSaleDetailsActivityModelFactory(SaleAfterSaleDetailsActivityModel module) {  
    this.module = module;
  }

  @Override
  public SaleAfterSaleDetailsActivity get() {  
    return Preconditions.checkNotNull(
        module.provideSaleAfterSaleDetailsActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaleAfterSaleDetailsActivity> create(SaleAfterSaleDetailsActivityModel module) {  
    return new SaleAfterSaleDetailsActivityModel_ProvideSaleAfterSaleDetailsActivityModelFactory(module);
  }
}
