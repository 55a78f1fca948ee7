/*
 * Supplies the ShopPresentFragment held by a ShopPresentFragmentModel module as a Dagger factory:
 * create wraps the module, and each get() call asks the module's provide method and rejects a null
 * result.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopPresentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopPresentFragmentModel_ProvideShopPresentFragmentModelFactory implements Factory<ShopPresentFragment> {
  private final ShopPresentFragmentModel module;  public ShopPresentFragmentModel_ProvideShopPresentFragmentModelFactory(ShopPresentFragmentModel module) {  
    this.module = module;  
  }  
  
  @Override @SuppressWarnings("NullableProblems")
  public ShopPresentFragment get() {  
    // A null from the module makes checkNotNull throw a NullPointerException carrying this message
    // instead of injecting null.
    return Preconditions.checkNotNull(  
        module.provideShopPresentFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");  
  }  
  
  public static Factory<ShopPresentFragment> create(ShopPresentFragmentModel module) {  
    return new ShopPresentFragmentModel_ProvideShopPresentFragmentModelFactory(module);  
  }  
}
