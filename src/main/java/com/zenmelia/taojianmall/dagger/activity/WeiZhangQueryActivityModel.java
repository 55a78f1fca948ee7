/*
 * Dagger module holding the WeiZhangQueryActivity passed to its constructor and binding it for the
 * graph.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;

import dagger.Module;
import dagger.Provides;

@Module
public  class WeiZhangQueryActivityModel {
    private WeiZhangQueryActivity mActivity;

    public WeiZhangQueryActivityModel(WeiZhangQueryActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Hands back the stored activity; the factory turns a null one into an exception.
     */
    @Provides
    public WeiZhangQueryActivity provideWeiZhangQueryActivityModel() {
        return mActivity;
    }
}
