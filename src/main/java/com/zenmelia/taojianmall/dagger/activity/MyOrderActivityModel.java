/*
 * Dagger module that keeps the MyOrderActivity passed to its constructor;
 * provideAfterSaleDetailsActivityModel returns that same instance.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;

import dagger.Provides;

@dagger.Module
public  class MyOrderActivityModel {
  private MyOrderActivity mActivity;

  public MyOrderActivityModel(MyOrderActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public MyOrderActivity provideAfterSaleDetailsActivityModel() {
    return mActivity;
  }

}
