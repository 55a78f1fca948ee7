package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.AfterSaleDetailsActivity;

import dagger.Provides;

@dagger.Module
public class AfterSaleDetailsActivityModel {
    private AfterSaleDetailsActivity mActivity;

    public AfterSaleDetailsActivityModel(AfterSaleDetailsActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public AfterSaleDetailsActivity provideAfterSaleDetailsActivityModel() {
        return mActivity;
    }
}
