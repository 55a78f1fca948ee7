package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.PersonalSettingActivity;

import dagger.Component;

/**
 * inject fills the PersonalSettingActivity's @Inject fields from what PersonalSettingActivityModel
 * provides.
 */
@Component(modules = PersonalSettingActivityModel.class)
public interface PersonalSettingActivityComponent {
    void inject(PersonalSettingActivity personalSettingActivity);
}
