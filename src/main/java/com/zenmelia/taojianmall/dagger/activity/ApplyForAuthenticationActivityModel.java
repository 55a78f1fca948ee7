package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;

import dagger.Provides;

@dagger.Module
public class ApplyForAuthenticationActivityModel {
    private ApplyForAuthenticationActivity mActivity;

    public ApplyForAuthenticationActivityModel(ApplyForAuthenticationActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public ApplyForAuthenticationActivity provideApplyForAuthenticationActivityModel() {
        return mActivity;
    }
}
