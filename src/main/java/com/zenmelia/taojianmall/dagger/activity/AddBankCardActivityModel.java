package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;

import dagger.Provides;

@dagger.Module
public class AddBankCardActivityModel {
    private AddBankCardActivity mActivity;

    public AddBankCardActivityModel(AddBankCardActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public AddBankCardActivity provideAddBankCardActivityModel() {
        return mActivity;
    }
}
