package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity;

import dagger.Provides;

@dagger.Module
public class TopListActivityModel {
    private TopListActivity mActivity;

    public TopListActivityModel(TopListActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public TopListActivity provideTopListActivityModel() {
        return mActivity;
    }
}
