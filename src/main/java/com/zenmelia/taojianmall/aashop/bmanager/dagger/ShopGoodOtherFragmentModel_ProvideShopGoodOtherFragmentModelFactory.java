/*
 * A Dagger Factory that asks ShopGoodOtherFragmentModel for its fragment on every get. A null
 * result throws NullPointerException with a message about a non-@Nullable @Provides method. create
 * is a static wrapper around the constructor.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodOtherFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ShopGoodOtherFragmentModel_ProvideShopGoodOtherFragmentModelFactory implements Factory<ShopGoodOtherFragment> {
  private final ShopGoodOtherFragmentModel module;

  public ShopGoodOtherFragmentModel_ProvideShopGoodOtherFragmentModelFactory(ShopGoodOtherFragmentModel module) {
    this.module = module;
  }

  @Override
  public ShopGoodOtherFragment get() {
    return Preconditions.checkNotNull(module.provideShopGoodOtherFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopGoodOtherFragment> create(ShopGoodOtherFragmentModel module) {
    return new ShopGoodOtherFragmentModel_ProvideShopGoodOtherFragmentModelFactory(module);
  }
}
