package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity;

import dagger.Provides;

@dagger.Module
public class ProductZJPJActivityModel {
    private ProductZJPJActivity mActivity;

    public ProductZJPJActivityModel(ProductZJPJActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public ProductZJPJActivity provideProductZJPJActivityModel() {
        return mActivity;
    }
}
