/*
 * Dagger module that stores the MoreShopActivity passed in and returns that same instance from its
 * provider.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;

import dagger.Provides;

@dagger.Module
public  class MoreShopActivityModel {
  private MoreShopActivity mActivity;

  public MoreShopActivityModel(MoreShopActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public MoreShopActivity provideMoreShopActivityModel() {
    return mActivity;
  }

}
