package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.AfterSaleDetailsActivity;

import dagger.Component;

/**
 * inject fills the AfterSaleDetailsActivity's @Inject fields from what
 * AfterSaleDetailsActivityModel provides.
 */
@Component(modules = AfterSaleDetailsActivityModel.class)
public interface AfterSaleDetailsActivityComponent {
    void inject(AfterSaleDetailsActivity afterSaleDetailsActivity);
}
