package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity;

import dagger.Component;

/**
 * inject fills the BankManageActivity's @Inject fields from what BankManageActivityModel provides.
 */
@Component(modules = BankManageActivityModel.class)
public interface BankManageActivityComponent {
    void inject(BankManageActivity activity);
}
