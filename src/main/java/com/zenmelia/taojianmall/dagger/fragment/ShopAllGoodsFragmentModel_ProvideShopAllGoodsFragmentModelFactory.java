/*
 * Adapts ShopAllGoodsFragmentModel to Dagger's Factory interface. Create wraps a module, and each
 * get call asks that module for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopAllGoodsFragmentModel_ProvideShopAllGoodsFragmentModelFactory implements Factory<ShopAllGoodsFragment> {
  private final ShopAllGoodsFragmentModel module;

  public ShopAllGoodsFragmentModel_ProvideShopAllGoodsFragmentModelFactory(ShopAllGoodsFragmentModel module) {  
    this.module = module;
  }

  @Override
  public ShopAllGoodsFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException with the
    // message below, at injection time rather than at construction.
    return Preconditions.checkNotNull(
        module.provideShopAllGoodsFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopAllGoodsFragment> create(ShopAllGoodsFragmentModel module) {  
    return new ShopAllGoodsFragmentModel_ProvideShopAllGoodsFragmentModelFactory(module);
  }
}
