package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity;

import dagger.Component;

/**
 * inject fills the RefundServiceSqDetailActivity's @Inject fields from what
 * RefundServiceSqDetailActivityModel provides.
 */
@Component(modules = RefundServiceSqDetailActivityModel.class)
public interface RefundServiceSqDetailActivityComponent {
    void inject(RefundServiceSqDetailActivity refundServiceSqDetailActivity);
}
