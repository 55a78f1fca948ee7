/*
 * Dagger component over ForgetNumberOrStolenActivityModel; inject fills a
 * ForgetNumberOrStolenActivity's injected members from that module's bindings.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.ForgetNumberOrStolenActivity;

import dagger.Component;

@Component(modules = ForgetNumberOrStolenActivityModel.class)
public interface ForgetNumberOrStolenActivityComponent {
    void inject(ForgetNumberOrStolenActivity activity);
}
