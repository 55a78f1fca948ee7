/*
 * Dagger module that stores one WeiZhangResultActivity and provides that same instance to the
 * graph.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WeiZhangResultActivityModel {
    private WeiZhangResultActivity mActivity;

    public WeiZhangResultActivityModel(WeiZhangResultActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns the field directly; a null value is caught later by the factory's null check.
     */
    @Provides
    public WeiZhangResultActivity provideWeiZhangResultActivityModel() {
        return mActivity;
    }

}
