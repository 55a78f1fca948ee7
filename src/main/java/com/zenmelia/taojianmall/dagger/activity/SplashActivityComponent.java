package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.app.home.activity.SplashActivity;

import dagger.Component;

/**
 * inject fills the SplashActivity's @Inject fields from what SplashActivityModel provides.
 */
@Component(modules = SplashActivityModel.class)
public interface SplashActivityComponent {
    void inject(SplashActivity splashActivity);
}
