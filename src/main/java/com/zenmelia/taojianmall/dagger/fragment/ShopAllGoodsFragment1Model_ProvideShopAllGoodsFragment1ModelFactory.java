/*
 * Adapts ShopAllGoodsFragment1Model to Dagger's Factory interface. Create wraps a module, and each
 * get call asks that module for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopAllGoodsFragment1Model_ProvideShopAllGoodsFragment1ModelFactory implements Factory<ShopAllGoodsFragment1> {
  private final ShopAllGoodsFragment1Model module;

  public ShopAllGoodsFragment1Model_ProvideShopAllGoodsFragment1ModelFactory(ShopAllGoodsFragment1Model module) {  
    this.module = module;
  }

  @Override
  public ShopAllGoodsFragment1 get() {  
    // If the module was built with a null fragment, this throws NullPointerException with the
    // message below, at injection time rather than at construction.
    return Preconditions.checkNotNull(
        module.provideShopAllGoodsFragment1Model(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopAllGoodsFragment1> create(ShopAllGoodsFragment1Model module) {  
    return new ShopAllGoodsFragment1Model_ProvideShopAllGoodsFragment1ModelFactory(module);
  }
}
