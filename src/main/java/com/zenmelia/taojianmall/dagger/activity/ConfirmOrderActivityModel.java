/*
 * Dagger module that offers the ConfirmOrderActivity it was constructed with as a binding for its
 * dependents.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;

import dagger.Provides;

@dagger.Module
public class ConfirmOrderActivityModel {
    /**
     * Set once by the constructor. The provide method returns this same instance every time.
     */
    private ConfirmOrderActivity mActivity;

    public ConfirmOrderActivityModel(ConfirmOrderActivity activity) {
        mActivity = activity;
    }

    @Provides
    public ConfirmOrderActivity provideConfirmOrderActivityModel() {
        return mActivity;
    }
}
