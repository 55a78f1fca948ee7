/*
 * Dagger module that keeps the ShopDecorateActivity passed in and returns that same instance for
 * every request of the activity type.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity;

import dagger.Provides;

@dagger.Module
public class ShopDecorateActivityModel {
    private ShopDecorateActivity mActivity;

    /**
     * The activity must be non-null, because the factory rejects a null return from the provider
     * method.
     */
    public ShopDecorateActivityModel(ShopDecorateActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public ShopDecorateActivity provideAddShopDecprateActivityModel() {
        return mActivity;
    }
}
