/*
 * Dagger module that supplies the GoodsClassifyActivity handed to its constructor, returning that
 * one instance each time the type is requested.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity;

import dagger.Provides;

@dagger.Module
public  class GoodsClassifyActivityModel {
  private GoodsClassifyActivity mActivity;

  public GoodsClassifyActivityModel(GoodsClassifyActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public GoodsClassifyActivity provideGoodsClassifyActivityModel() {
    return mActivity;
  }

}
