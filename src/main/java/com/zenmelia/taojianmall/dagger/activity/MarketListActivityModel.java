/*
 * Dagger module that hands back the MarketListActivity given to its constructor, the same instance
 * on every request.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;

import dagger.Provides;

@dagger.Module
public  class MarketListActivityModel {
  private MarketListActivity mActivity;

  public MarketListActivityModel(MarketListActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public MarketListActivity provideMarketListActivityModel() {
    return mActivity;
  }

}
