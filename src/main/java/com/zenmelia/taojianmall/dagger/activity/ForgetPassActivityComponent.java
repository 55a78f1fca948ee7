/*
 * Dagger component backed by ForgetPassActivityModel; inject fills a ForgetPassActivity's injected
 * members from that module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;

import dagger.Component;

@Component(modules = ForgetPassActivityModel.class)
public interface ForgetPassActivityComponent {
    void inject(ForgetPassActivity activity);
}
