/*
 * Dagger module that holds one ShopAllGoodsFragment and offers it as a binding to
 * ShopAllGoodsFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopAllGoodsFragmentModel {

    private ShopAllGoodsFragment mActivity;

    public ShopAllGoodsFragmentModel(ShopAllGoodsFragment activity) {
        mActivity = activity;
    }

    @Provides
    public ShopAllGoodsFragment provideShopAllGoodsFragmentModel() {
        // Returns the object given to the constructor, unchanged, on every call.
        return mActivity;
    }
}
