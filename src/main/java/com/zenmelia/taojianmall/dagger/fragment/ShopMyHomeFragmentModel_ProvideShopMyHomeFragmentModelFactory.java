/*
 * Lets a Dagger graph obtain the ShopMyHomeFragment held by a ShopMyHomeFragmentModel; each get
 * call goes back to the module's provider method.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopMyHomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopMyHomeFragmentModel_ProvideShopMyHomeFragmentModelFactory implements Factory<ShopMyHomeFragment> {
  private final ShopMyHomeFragmentModel module;

  public ShopMyHomeFragmentModel_ProvideShopMyHomeFragmentModelFactory(ShopMyHomeFragmentModel module) {
    this.module = module;
  }

  @Override
  public ShopMyHomeFragment get() {
    // If the module returns null, this throws a NullPointerException with this message, so
    // injection fails here instead of storing null.
    return Preconditions.checkNotNull(module.provideShopMyHomeFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopMyHomeFragment> create(ShopMyHomeFragmentModel module) {
    return new ShopMyHomeFragmentModel_ProvideShopMyHomeFragmentModelFactory(module);
  }
}
