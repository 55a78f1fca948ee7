/*
 * Adapts ShopDiscountFragmentModel to Dagger's Factory interface. Create wraps a module, and each
 * get call asks that module for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDiscountFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDiscountFragmentModel_ProvideShopDiscountFragmentModelFactory implements Factory<ShopDiscountFragment> {
  private final ShopDiscountFragmentModel module;

  public ShopDiscountFragmentModel_ProvideShopDiscountFragmentModelFactory(ShopDiscountFragmentModel module) {  
    this.module = module;
  }

  @Override
  public ShopDiscountFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException with the
    // message below, at injection time rather than at construction.
    return Preconditions.checkNotNull(
        module.provideShopDiscountFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopDiscountFragment> create(ShopDiscountFragmentModel module) {  
    return new ShopDiscountFragmentModel_ProvideShopDiscountFragmentModelFactory(module);
  }
}
