package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationTwoActivity;

import dagger.Component;

/**
 * inject fills the ApplyForAuthenticationTwoActivity's @Inject fields from what
 * ApplyForAuthenticationTwoActivityModel provides.
 */
@Component(modules = ApplyForAuthenticationTwoActivityModel.class)
public interface ApplyForAuthenticationTwoActivityComponent {
    void inject(ApplyForAuthenticationTwoActivity activity);
}
