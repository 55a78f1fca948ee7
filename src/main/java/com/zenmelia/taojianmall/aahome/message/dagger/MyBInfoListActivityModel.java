/*
 * Holds one MyBInfoListActivity, given at construction, and supplies it as a binding so injected
 * objects can receive that activity itself.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyBInfoListActivity;

import dagger.Provides;

@dagger.Module
public class MyBInfoListActivityModel {
    private MyBInfoListActivity mActivity;

    public MyBInfoListActivityModel(MyBInfoListActivity activity) {
        mActivity = activity;
    }

    @Provides
    public MyBInfoListActivity provideMyBInfoListActivityModel() {
        return mActivity;
    }
}
