package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity;

import dagger.Provides;

@dagger.Module
public class AccountAppealResultActivityModel {
    private AccountAppealResultActivity mActivity;

    public AccountAppealResultActivityModel(AccountAppealResultActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public AccountAppealResultActivity provideAddBankCardActivityModel() {
        return mActivity;
    }
}
