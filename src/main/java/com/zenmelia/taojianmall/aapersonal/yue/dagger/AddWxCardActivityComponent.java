/*
 * Injection entry point for AddWxCardActivity, backed by AddWxCardActivityModel and implemented by
 * DaggerAddWxCardActivityComponent.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity;

import dagger.Component;

@Component(modules = AddWxCardActivityModel.class)
public interface AddWxCardActivityComponent {
    void inject(AddWxCardActivity activity);
}
