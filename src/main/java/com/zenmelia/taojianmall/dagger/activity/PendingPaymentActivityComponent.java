/*
 * Declares a Dagger component built from PendingPaymentActivityModel; inject fills a
 * PendingPaymentActivity's injected members.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;

import dagger.Component;

@Component(modules = PendingPaymentActivityModel.class)
public interface PendingPaymentActivityComponent {
    void inject(PendingPaymentActivity activity);
}
