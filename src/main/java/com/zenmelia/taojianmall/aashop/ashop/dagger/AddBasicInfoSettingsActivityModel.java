/*
 * Dagger module that keeps the AddBasicInfoSettingsActivity given to its constructor and returns
 * that same instance as the graph's binding for the activity type.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;

import dagger.Provides;

@dagger.Module
public class AddBasicInfoSettingsActivityModel {
    private AddBasicInfoSettingsActivity mActivity;

    /**
     * Pass a non-null activity, because the matching factory rejects a null return from the
     * provider method.
     */
    public AddBasicInfoSettingsActivityModel(AddBasicInfoSettingsActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public AddBasicInfoSettingsActivity provideBasicInfoSettingsActivityModel() {
        return mActivity;
    }
}
