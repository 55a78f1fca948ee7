/*
 * Holds one MyInfoXTDetailActivity, given at construction, and supplies it as a binding so that
 * objects injected for this screen can receive the activity itself.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoXTDetailActivity;

import dagger.Provides;

@dagger.Module
public class MyInfoXTDetailActivityModel {
    private MyInfoXTDetailActivity mActivity;

    public MyInfoXTDetailActivityModel(MyInfoXTDetailActivity activity) {
        mActivity = activity;
    }

    @Provides
    public MyInfoXTDetailActivity provideMyInfoXTDetailActivityModel() {
        return mActivity;
    }
}
