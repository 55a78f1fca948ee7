/*
 * Dagger module that holds one ShopAllGoodsFragment1 and offers it as a binding to
 * ShopAllGoodsFragment1Component.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment1;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopAllGoodsFragment1Model {

    private ShopAllGoodsFragment1 mActivity;

    public ShopAllGoodsFragment1Model(ShopAllGoodsFragment1 activity) {
        mActivity = activity;
    }

    @Provides
    public ShopAllGoodsFragment1 provideShopAllGoodsFragment1Model() {
        // Returns the object given to the constructor, unchanged, on every call.
        return mActivity;
    }
}
