/*
 * Declares the injector that fills a MerchantOrderDetailActivity using
 * MerchantOrderDetailActivityModel.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;

import dagger.Component;

@Component(modules = MerchantOrderDetailActivityModel.class)
public interface MerchantOrderDetailActivityComponent {
    void inject(MerchantOrderDetailActivity activity);
}
