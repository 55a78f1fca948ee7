package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;

import dagger.Component;

/**
 * inject fills the ApplyForAuthenticationActivity's @Inject fields from what
 * ApplyForAuthenticationActivityModel provides.
 */
@Component(modules = ApplyForAuthenticationActivityModel.class)
public interface ApplyForAuthenticationActivityComponent {
    void inject(ApplyForAuthenticationActivity applyForAuthenticationActivity);
}
