/*
 * Dagger module that keeps the MerchantOrderManageActivity passed to its constructor and supplies
 * that same instance whenever the graph asks for the activity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;

import dagger.Provides;

@dagger.Module
public class MerchantOrderManageActivityModel {
    private MerchantOrderManageActivity mActivity;

    public MerchantOrderManageActivityModel(MerchantOrderManageActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public MerchantOrderManageActivity provideMerchantOrderManageActivityModel() {
        // Returns the stored reference unchanged, so every request gets one shared activity.
        return mActivity;
    }

}
