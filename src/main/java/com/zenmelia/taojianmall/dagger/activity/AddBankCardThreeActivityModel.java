package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;

import dagger.Provides;

@dagger.Module
public class AddBankCardThreeActivityModel {
    private AddBankCardThreeActivity mActivity;

    public AddBankCardThreeActivityModel(AddBankCardThreeActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public AddBankCardThreeActivity provideAddBankCardThreeActivityModel() {
        return mActivity;
    }
}
