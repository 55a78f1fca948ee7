/*
 * A Dagger Factory that reads the fragment from ShopGoodCangKuFragmentModel each time get is
 * called. If the module holds null, get throws NullPointerException instead of passing null on.
 * create is a static wrapper around the constructor.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodCangKuFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class ShopGoodCangKuFragmentModel_ProvideShopGoodCangKuFragmentModelFactory implements Factory<ShopGoodCangKuFragment> {
  private final ShopGoodCangKuFragmentModel module;

  public ShopGoodCangKuFragmentModel_ProvideShopGoodCangKuFragmentModelFactory(ShopGoodCangKuFragmentModel module) {
    this.module = module;
  }

  @Override
  public ShopGoodCangKuFragment get() {
    return Preconditions.checkNotNull(module.provideShopGoodCangKuFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopGoodCangKuFragment> create(ShopGoodCangKuFragmentModel module) {
    return new ShopGoodCangKuFragmentModel_ProvideShopGoodCangKuFragmentModelFactory(module);
  }
}
