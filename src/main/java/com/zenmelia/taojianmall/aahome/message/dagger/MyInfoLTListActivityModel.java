/*
 * Holds one MyInfoLTListActivity, given at construction, and supplies it as a binding so injected
 * objects can receive that activity itself.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoLTListActivity;

import dagger.Provides;

@dagger.Module
public class MyInfoLTListActivityModel {
    private MyInfoLTListActivity mActivity;

    public MyInfoLTListActivityModel(MyInfoLTListActivity activity) {
        mActivity = activity;
    }

    @Provides
    public MyInfoLTListActivity provideMyInfoLTListActivityModel() {
        return mActivity;
    }
}
