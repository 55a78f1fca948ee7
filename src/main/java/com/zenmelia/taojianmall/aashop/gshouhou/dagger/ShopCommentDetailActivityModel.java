/*
 * Dagger module that stores the activity passed to its constructor and returns that same instance
 * for every ShopCommentDetailActivity request.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity;

import dagger.Provides;

@dagger.Module
public class ShopCommentDetailActivityModel {

    private ShopCommentDetailActivity mActivity;

    public ShopCommentDetailActivityModel(ShopCommentDetailActivity activity) {
        mActivity = activity;
    }

    @Provides
    public ShopCommentDetailActivity provideShopCommentDetailActivityModel(){
        return mActivity;
    }

}
