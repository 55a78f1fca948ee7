/*
 * A Dagger module that holds one ProductAddDescriptionActivity given to its constructor and
 * provides that same instance on every call; null is stored without a check.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductAddDescriptionActivityModel {

    private ProductAddDescriptionActivity mActivity;

    public ProductAddDescriptionActivityModel(ProductAddDescriptionActivity context) {
        mActivity = context;
    }

    @Provides
    public ProductAddDescriptionActivity provideProductAddDescriptionActivityModel() {
        return mActivity;
    }
}
