/*
 * Holds one MyAllInfoActivity, given at construction, and supplies it as a binding so injected
 * objects can receive the activity itself.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;

import dagger.Provides;

@dagger.Module
public class MyAllInfoActivityModel {
    private MyAllInfoActivity mActivity;

    public MyAllInfoActivityModel(MyAllInfoActivity activity) {
        mActivity = activity;
    }

    @Provides
    public MyAllInfoActivity provideMyAllInfoActivityModel() {
        return mActivity;
    }
}
