/*
 * Adapts ShopDynamicFragmentModel to Dagger's Factory interface. Create wraps a module, and each
 * get call asks that module for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDynamicFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDynamicFragmentModel_ProvideShopDynamicFragmentModelFactory implements Factory<ShopDynamicFragment> {
  private final ShopDynamicFragmentModel module;

  public ShopDynamicFragmentModel_ProvideShopDynamicFragmentModelFactory(ShopDynamicFragmentModel module) {  
    this.module = module;
  }

  @Override
  public ShopDynamicFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException with the
    // message below, at injection time rather than at construction.
    return Preconditions.checkNotNull(
        module.provideShopDynamicFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopDynamicFragment> create(ShopDynamicFragmentModel module) {  
    return new ShopDynamicFragmentModel_ProvideShopDynamicFragmentModelFactory(module);
  }
}
