package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;

import dagger.Provides;

@dagger.Module
public class ReplyAfterSaleActivityModel {
    private ReplyAfterSaleActivity mActivity;

    public ReplyAfterSaleActivityModel(ReplyAfterSaleActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public ReplyAfterSaleActivity provideReplyAfterSaleActivityModel() {
        return mActivity;
    }
}
