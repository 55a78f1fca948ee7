package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.app.home.activity.SplashActivity;

import dagger.Provides;

@dagger.Module
public class SplashActivityModel {
    private SplashActivity mActivity;

    public SplashActivityModel(SplashActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public SplashActivity provideSplashActivityModel() {
        return mActivity;
    }
}
