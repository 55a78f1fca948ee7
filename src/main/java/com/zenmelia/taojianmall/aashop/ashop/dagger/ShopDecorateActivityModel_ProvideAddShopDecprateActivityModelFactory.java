/*
 * Turns ShopDecorateActivityModel into a Dagger Factory. Each get call asks the module for its
 * activity. A null result throws a NullPointerException with the message below, so code built from
 * this binding never receives null.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDecorateActivityModel_ProvideAddShopDecprateActivityModelFactory implements Factory<ShopDecorateActivity> {
  private final ShopDecorateActivityModel module;

  public ShopDecorateActivityModel_ProvideAddShopDecprateActivityModelFactory(ShopDecorateActivityModel module) {  
    this.module = module;
  }

  @Override
  public ShopDecorateActivity get() {  
    return Preconditions.checkNotNull(
        module.provideAddShopDecprateActivityModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component calls this while wiring its providers. The returned factory caches nothing and
   * asks the module again on each get.
   */
  public static Factory<ShopDecorateActivity> create(ShopDecorateActivityModel module) {  
    return new ShopDecorateActivityModel_ProvideAddShopDecprateActivityModelFactory(module);
  }
}
