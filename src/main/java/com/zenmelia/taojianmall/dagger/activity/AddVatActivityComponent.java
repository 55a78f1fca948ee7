package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity;

import dagger.Component;

/**
 * inject fills the AddVatActivity's @Inject fields from what AddVatActivityModel provides.
 */
@Component(modules = AddVatActivityModel.class)
public interface AddVatActivityComponent {
    void inject(AddVatActivity addVatActivity);
}
