package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity;

import dagger.Provides;

@dagger.Module
public class CashDeliveryActivityModel {
    private CashDeliveryActivity mActivity;

    public CashDeliveryActivityModel(CashDeliveryActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public CashDeliveryActivity provideCashDeliveryActivityModel() {
        return mActivity;
    }
}
