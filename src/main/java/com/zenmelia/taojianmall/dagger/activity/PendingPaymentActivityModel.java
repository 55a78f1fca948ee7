package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;

import dagger.Provides;

@dagger.Module
public class PendingPaymentActivityModel {
    private PendingPaymentActivity mActivity;

    public PendingPaymentActivityModel(PendingPaymentActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public PendingPaymentActivity providePendingPaymentActivityModel() {
        return mActivity;
    }
}
