/*
 * Module that stores the ProductAddDescriptionActivity passed to its constructor and supplies that
 * same instance whenever the graph needs a ProductAddDescriptionActivity.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;

import dagger.Provides;

@dagger.Module
public class ProductAddDescriptionActivityModel {
    private ProductAddDescriptionActivity mActivity;

    public ProductAddDescriptionActivityModel(ProductAddDescriptionActivity activity) {
        mActivity = activity;
    }

    @Provides
    public ProductAddDescriptionActivity provideProductAddDescriptionActivityModel() {
        return mActivity;
    }
}
