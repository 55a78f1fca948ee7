package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationTwoActivity;

import dagger.Provides;

@dagger.Module
public class ApplyForAuthenticationTwoActivityModel {
    private ApplyForAuthenticationTwoActivity mActivity;

    public ApplyForAuthenticationTwoActivityModel(ApplyForAuthenticationTwoActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public ApplyForAuthenticationTwoActivity provideApplyForAuthenticationTwoActivityModel() {
        return mActivity;
    }
}
