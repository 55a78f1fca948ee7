/*
 * Lets a Dagger component obtain the ShopVideoShoppingFragment held by a
 * ShopVideoShoppingFragmentModel. get defers to the module on every call, so the module passed to
 * create decides which fragment comes back.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopVideoShoppingFragmentModel_ProvideShopVideoShoppingFragmentModelFactory implements Factory<ShopVideoShoppingFragment> {
  private final ShopVideoShoppingFragmentModel module;

  public ShopVideoShoppingFragmentModel_ProvideShopVideoShoppingFragmentModelFactory(ShopVideoShoppingFragmentModel module) {
    this.module = module;
  }

  @Override
  public ShopVideoShoppingFragment get() {
    // A null from the module becomes a NullPointerException with this message, rather than a null
    // being injected.
    return Preconditions.checkNotNull(module.provideShopVideoShoppingFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopVideoShoppingFragment> create(ShopVideoShoppingFragmentModel module) {
    return new ShopVideoShoppingFragmentModel_ProvideShopVideoShoppingFragmentModelFactory(module);
  }
}
