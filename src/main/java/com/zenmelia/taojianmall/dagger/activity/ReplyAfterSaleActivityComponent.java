package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;

import dagger.Component;

/**
 * inject fills the ReplyAfterSaleActivity's @Inject fields from what ReplyAfterSaleActivityModel
 * provides.
 */
@Component(modules = ReplyAfterSaleActivityModel.class)
public interface ReplyAfterSaleActivityComponent {
    void inject(ReplyAfterSaleActivity replyAfterSaleActivity);
}
