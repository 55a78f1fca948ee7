package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity;

import dagger.Provides;

@dagger.Module
public class SelectSpecActivityModel {
    private SelectSpecActivity mActivity;

    public SelectSpecActivityModel(SelectSpecActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public SelectSpecActivity provideSelectSpecActivityModel() {
        return mActivity;
    }
}
