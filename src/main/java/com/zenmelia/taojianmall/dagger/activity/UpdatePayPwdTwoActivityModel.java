/*
 * Dagger module that keeps the UpdatePayPwdTwoActivity passed to its constructor and offers that
 * same instance to the graph.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdatePayPwdTwoActivityModel {
    private UpdatePayPwdTwoActivity mActivity;

    public UpdatePayPwdTwoActivityModel(UpdatePayPwdTwoActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Hands back the stored reference unchanged; if it is null, the factory's check throws.
     */
    @Provides
    public UpdatePayPwdTwoActivity provideUpdatePayPwdTwoActivityModel() {
        return mActivity;
    }
}
