package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity;

import dagger.Provides;

@dagger.Module
public class RefundServiceSqDetailActivityModel {
    private RefundServiceSqDetailActivity mActivity;

    public RefundServiceSqDetailActivityModel(RefundServiceSqDetailActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public RefundServiceSqDetailActivity provideRefundServiceSqDetailActivityModel() {
        return mActivity;
    }
}
