/*
 * Keeps the MerchantOrderDetailActivity passed to its constructor and returns that same instance
 * each time the provide method is called.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MerchantOrderDetailActivityModel {

    private MerchantOrderDetailActivity mActivity;

    public MerchantOrderDetailActivityModel(MerchantOrderDetailActivity mActivity) {
        this.mActivity=mActivity;
    }

    @Provides
    public MerchantOrderDetailActivity provideMerchantOrderDetailActivityModel()
    {
        return mActivity;
    }
}
