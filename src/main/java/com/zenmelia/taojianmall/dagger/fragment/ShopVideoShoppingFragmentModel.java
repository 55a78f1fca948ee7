/*
 * Dagger module that keeps the ShopVideoShoppingFragment given to its constructor and provides
 * that same instance to the component that injects it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment;

import dagger.Provides;

@dagger.Module
public class ShopVideoShoppingFragmentModel {
    private ShopVideoShoppingFragment mActivity;

    public ShopVideoShoppingFragmentModel(ShopVideoShoppingFragment mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public ShopVideoShoppingFragment provideShopVideoShoppingFragmentModel() {
        return mActivity;
    }
}
