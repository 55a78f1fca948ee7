/*
 * Dagger module that holds one ShopMyHomeFragment and offers it as a binding to
 * ShopMyHomeFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopMyHomeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopMyHomeFragmentModel {

    private ShopMyHomeFragment mActivity;

    public ShopMyHomeFragmentModel(ShopMyHomeFragment activity) {
        mActivity = activity;
    }

    @Provides
    public ShopMyHomeFragment provideShopMyHomeFragmentModel() {
        // Returns the object given to the constructor, unchanged, on every call.
        return mActivity;
    }
}
