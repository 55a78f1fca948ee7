package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;

import dagger.Component;

/**
 * inject fills the AddBankCardThreeActivity's @Inject fields from what
 * AddBankCardThreeActivityModel provides.
 */
@Component(modules = AddBankCardThreeActivityModel.class)
public interface AddBankCardThreeActivityComponent {
    void inject(AddBankCardThreeActivity addBankCardThreeActivity);
}
