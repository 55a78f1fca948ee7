package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity;

import dagger.Provides;

@dagger.Module
public class BankManageActivityModel {
    private BankManageActivity mActivity;

    public BankManageActivityModel(BankManageActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public BankManageActivity provideBankManageActivityModel() {
        return mActivity;
    }
}
