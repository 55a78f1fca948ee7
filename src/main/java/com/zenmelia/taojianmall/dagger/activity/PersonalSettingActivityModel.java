package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;

import dagger.Provides;

@dagger.Module
public class PersonalSettingActivityModel {
    private PersonalSettingActivity mActivity;

    public PersonalSettingActivityModel(PersonalSettingActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public PersonalSettingActivity providePersonalSettingActivityModel() {
        return mActivity;
    }
}
