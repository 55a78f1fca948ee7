package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;

import dagger.Provides;

@dagger.Module
public class RefundServiceActivityModel {
    private RefundServiceActivity mActivity;

    public RefundServiceActivityModel(RefundServiceActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public RefundServiceActivity provideRefundServiceActivityModel() {
        return mActivity;
    }
}
