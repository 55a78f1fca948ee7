/*
 * Dagger module that holds one ShopDiscountFragment and offers it as a binding to
 * ShopDiscountFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDiscountFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopDiscountFragmentModel {

    private ShopDiscountFragment mActivity;

    public ShopDiscountFragmentModel(ShopDiscountFragment activity) {
        mActivity = activity;
    }

    @Provides
    public ShopDiscountFragment provideShopDiscountFragmentModel() {
        // Returns the object given to the constructor, unchanged, on every call.
        return mActivity;
    }
}
