/*
 * Dagger module that keeps the BasicInfoSettingsActivity passed in and returns that same instance
 * as the graph's binding for the activity type.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;

import dagger.Provides;

@dagger.Module
public class BasicInfoSettingsActivityModel {
    private BasicInfoSettingsActivity mActivity;

    /**
     * The activity must be non-null, since the factory rejects a null result from the provider
     * method.
     */
    public BasicInfoSettingsActivityModel(BasicInfoSettingsActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public BasicInfoSettingsActivity provideBasicInfoSettingsActivityModel() {
        return mActivity;
    }
}
