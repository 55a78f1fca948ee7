/*
 * Dagger component backed by LoginActivityModel; inject fills a LoginActivity's injected members.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;

import dagger.Component;

@Component(modules = LoginActivityModel.class)
public interface LoginActivityComponent {
    void inject(LoginActivity activity);
}
