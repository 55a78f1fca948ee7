/*
 * Dagger module that stores the FeedBackActivity passed in and returns that same instance whenever
 * a FeedBackActivity is provided.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;

import dagger.Provides;

@dagger.Module
public  class FeedBackActivityModel {
  private FeedBackActivity mActivity;

  public FeedBackActivityModel(FeedBackActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public FeedBackActivity provideFeedBackActivityModel() {
    return mActivity;
  }

}
