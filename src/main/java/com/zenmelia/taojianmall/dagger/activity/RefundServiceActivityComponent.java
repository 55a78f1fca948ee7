package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;

import dagger.Component;

/**
 * inject fills the RefundServiceActivity's @Inject fields from what RefundServiceActivityModel
 * provides.
 */
@Component(modules = RefundServiceActivityModel.class)
public interface RefundServiceActivityComponent {
    void inject(RefundServiceActivity refundServiceActivity);
}
