/*
 * Declares a Dagger component using FeedBackActivityModel; inject populates a FeedBackActivity's
 * injected members from that module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;

import dagger.Component;

@Component(modules = FeedBackActivityModel.class)
public interface FeedBackActivityComponent {
    void inject(FeedBackActivity activity);
}
