/*
 * Supplies the ShopGoodsManageFragment held by a ShopGoodsManageFragmentModel module as a Dagger
 * factory: create wraps the module, and each get() call asks the module's provide method for the
 * fragment and rejects a null result.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodsManageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopGoodsManageFragmentModel_ProvideShopGoodsManageFragmentModelFactory implements Factory<ShopGoodsManageFragment> {
  private final ShopGoodsManageFragmentModel module;  public ShopGoodsManageFragmentModel_ProvideShopGoodsManageFragmentModelFactory(ShopGoodsManageFragmentModel module) {  
    this.module = module;  
  }  
  
  @Override @SuppressWarnings("NullableProblems")
  public ShopGoodsManageFragment get() {  
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a module built with a null fragment fails at injection time.
    return Preconditions.checkNotNull(  
        module.provideShopGoodsManageFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");  
  }  
  
  public static Factory<ShopGoodsManageFragment> create(ShopGoodsManageFragmentModel module) {  
    return new ShopGoodsManageFragmentModel_ProvideShopGoodsManageFragmentModelFactory(module);  
  }  
}
