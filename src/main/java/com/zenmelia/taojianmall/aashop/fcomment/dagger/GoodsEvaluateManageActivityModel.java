/*
 * Module that returns the activity it was built with, letting the component supply that activity
 * to ImplGoodsEvaluateManageActivity.
 */
package com.zenmelia.taojianmall.aashop.fcomment.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class GoodsEvaluateManageActivityModel {
    private GoodsEvaluateManageActivity mActivity;

    public GoodsEvaluateManageActivityModel(GoodsEvaluateManageActivity activity) {
        mActivity = activity;
    }
    @Provides
    public GoodsEvaluateManageActivity provideGoodsEvaluateManageActivityModel(){
        return mActivity;
    }
}
