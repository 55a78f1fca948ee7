/*
 * Module that keeps the ProductPropertyActivity given to its constructor and returns that same
 * instance each time the graph asks for a ProductPropertyActivity.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductPropertyActivity;

import dagger.Provides;

@dagger.Module
public class ProductPropertyActivityModel {
    private ProductPropertyActivity mActivity;

    public ProductPropertyActivityModel(ProductPropertyActivity activity) {
        mActivity = activity;
    }

    @Provides
    public ProductPropertyActivity provideProductPropertyActivityModel() {
        return mActivity;
    }
}
