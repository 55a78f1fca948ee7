/*
 * Dagger module holding the activity given to its constructor and returning that exact instance
 * whenever a SaleAfterSaleDetailsActivity is requested.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity;

import dagger.Provides;

@dagger.Module
public class SaleAfterSaleDetailsActivityModel {

    private SaleAfterSaleDetailsActivity mActivity;

    public SaleAfterSaleDetailsActivityModel(SaleAfterSaleDetailsActivity activity) {
        mActivity = activity;
    }

    @Provides
    public SaleAfterSaleDetailsActivity provideSaleAfterSaleDetailsActivityModel(){
        return mActivity;
    }

}
