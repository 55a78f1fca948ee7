package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;

import dagger.Component;

/**
 * inject fills the AddBankCardActivity's @Inject fields from what AddBankCardActivityModel
 * provides.
 */
@Component(modules = AddBankCardActivityModel.class)
public interface AddBankCardActivityComponent {
    void inject(AddBankCardActivity addBankCardActivity);
}
