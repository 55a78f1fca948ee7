/*
 * Dagger module that holds one ShopDynamicFragment and offers it as a binding to
 * ShopDynamicFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDynamicFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopDynamicFragmentModel {

    private ShopDynamicFragment mActivity;

    public ShopDynamicFragmentModel(ShopDynamicFragment activity) {
        mActivity = activity;
    }

    @Provides
    public ShopDynamicFragment provideShopDynamicFragmentModel() {
        // Returns the object given to the constructor, unchanged, on every call.
        return mActivity;
    }
}
