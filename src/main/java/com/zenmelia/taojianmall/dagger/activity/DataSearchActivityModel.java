/*
 * Dagger module that hands out the DataSearchActivity given to its constructor, so every binding
 * needing that type here receives the same instance.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSearchActivity;

import dagger.Provides;

@dagger.Module
public  class DataSearchActivityModel {
  private DataSearchActivity mDataSearchActivity;

  public DataSearchActivityModel(DataSearchActivity mActivity) {
    mDataSearchActivity = mActivity;
  }

  @Provides
  public DataSearchActivity provideDataSearchActivityModel() {
    return mDataSearchActivity;
  }

}
