/*
 * Dagger module that keeps a VerifyPayPwdActivity handed to its constructor and provides that same
 * object.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class VerifyPayPwdActivityModel {
    private VerifyPayPwdActivity mActivity;

    public VerifyPayPwdActivityModel(VerifyPayPwdActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The factory calls this method by name, so a rename must be made there as well.
     */
    @Provides
    public VerifyPayPwdActivity provideVerifyPayPwdActivityModel() {
        return mActivity;
    }
}
