package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;

import dagger.Provides;

@dagger.Module
public class TopDetailActivityModel {
    private TopDetailActivity mActivity;

    public TopDetailActivityModel(TopDetailActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public TopDetailActivity provideTopDetailActivityModel() {
        return mActivity;
    }
}
