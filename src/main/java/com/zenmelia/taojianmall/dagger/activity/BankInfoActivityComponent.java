package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.me.activity.BankInfoActivity;

import dagger.Component;

/**
 * inject fills the BankInfoActivity's @Inject fields from what BankInfoActivityModel provides.
 */
@Component(modules = BankInfoActivityModel.class)
public interface BankInfoActivityComponent {
    void inject(BankInfoActivity activity);
}
