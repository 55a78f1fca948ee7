/*
 * Dagger module that stores the GoodsListFromDianPuActivity passed in and returns that same
 * instance from its provider, so injection never builds a separate activity object.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity;

import dagger.Provides;

@dagger.Module
public  class GoodsListFromDianPuActivityModel {
  private GoodsListFromDianPuActivity mActivity;

  public GoodsListFromDianPuActivityModel(GoodsListFromDianPuActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public GoodsListFromDianPuActivity provideGoodsListFromDianPuActivityModel() {
    return mActivity;
  }

}
