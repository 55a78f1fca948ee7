/*
 * Wraps one SimpleOrderDetailActivity passed in at construction and returns it from its provider
 * method, so everything injected through the component shares that activity.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;

import dagger.Provides;

@dagger.Module
public class SimpleOrderDetailActivityModel {

    private SimpleOrderDetailActivity mActivity;

    public SimpleOrderDetailActivityModel(SimpleOrderDetailActivity activity) {
        mActivity = activity;
    }

    @Provides
    public SimpleOrderDetailActivity provideSimpleOrderDetailActivityModel() {
        return mActivity;
    }

}
