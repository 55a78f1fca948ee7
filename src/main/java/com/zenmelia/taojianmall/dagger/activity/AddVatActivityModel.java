package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity;

import dagger.Provides;

@dagger.Module
public class AddVatActivityModel {
    private AddVatActivity mActivity;

    public AddVatActivityModel(AddVatActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public AddVatActivity provideAddVatActivityModel() {
        return mActivity;
    }
}
