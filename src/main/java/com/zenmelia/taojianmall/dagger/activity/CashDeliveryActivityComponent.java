package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity;

import dagger.Component;

/**
 * inject fills the CashDeliveryActivity's @Inject fields from what CashDeliveryActivityModel
 * provides.
 */
@Component(modules = CashDeliveryActivityModel.class)
public interface CashDeliveryActivityComponent {
    void inject(CashDeliveryActivity activity);
}
