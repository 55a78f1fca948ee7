/*
 * Declares the Dagger component that fills a SaleAfterSaleDetailsActivity, getting the activity
 * from SaleAfterSaleDetailsActivityModel.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity;

import dagger.Component;

@Component(modules = SaleAfterSaleDetailsActivityModel.class)
public interface SaleAfterSaleDetailsActivityComponent {
    void inject(SaleAfterSaleDetailsActivity saleAfterSaleDetailsActivity);
}
