package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.me.activity.BankInfoActivity;

import dagger.Provides;

@dagger.Module
public class BankInfoActivityModel {
    private BankInfoActivity mActivity;

    public BankInfoActivityModel(BankInfoActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public BankInfoActivity provideBankInfoActivityModel() {
        return mActivity;
    }
}
