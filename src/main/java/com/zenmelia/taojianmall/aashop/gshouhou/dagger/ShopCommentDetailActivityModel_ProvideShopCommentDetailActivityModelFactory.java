/*
 * Exposes ShopCommentDetailActivityModel as a Dagger Factory. Each get() asks the module for its
 * activity, so only the module is stored here.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCommentDetailActivityModel_ProvideShopCommentDetailActivityModelFactory implements Factory<ShopCommentDetailActivity> {
  private final ShopCommentDetailActivityModel module;

  public ShopCommentDetailActivityModel_ProvideShopCommentDetailActivityModelFactory(ShopCommentDetailActivityModel module) {  
    this.module = module;
  }

  @Override
  public ShopCommentDetailActivity get() {  
    return Preconditions.checkNotNull(
        module.provideShopCommentDetailActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopCommentDetailActivity> create(ShopCommentDetailActivityModel module) {  
    return new ShopCommentDetailActivityModel_ProvideShopCommentDetailActivityModelFactory(module);
  }
}
