package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;

import dagger.Provides;

@dagger.Module
public class ProductPJActivityModel {
    private ProductPJActivity mActivity;

    public ProductPJActivityModel(ProductPJActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public ProductPJActivity provideProductPJActivityModel() {
        return mActivity;
    }
}
