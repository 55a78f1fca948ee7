/*
 * Builds the classify presenter for injection. get() asks the activity provider for the screen,
 * constructs a new presenter with it and runs the members injector on that presenter before
 * returning it. create is a static wrapper around the constructor. Each get() call yields a
 * separate presenter.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplGoodsClassifyActivity_Factory
        implements Factory<ImplGoodsClassifyActivity> {
    /**
     * Runs after construction on each new presenter, so fields set by injection are filled only
     * once the constructor has finished.
     */
    private final MembersInjector<ImplGoodsClassifyActivity>
            implGoodsClassifyActivityMembersInjector;
    private final Provider<GoodsClassifyActivity> activityProvider;

    public ImplGoodsClassifyActivity_Factory(
            MembersInjector<ImplGoodsClassifyActivity> implGoodsClassifyActivityMembersInjector,
            Provider<GoodsClassifyActivity> activityProvider) {
        this.implGoodsClassifyActivityMembersInjector =
                implGoodsClassifyActivityMembersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public ImplGoodsClassifyActivity get() {
        // injectMembers returns the same instance after injecting it, so the caller receives the
        // presenter it just built.
        return MembersInjectors.injectMembers(
                implGoodsClassifyActivityMembersInjector,
                new ImplGoodsClassifyActivity(activityProvider.get()));
    }

    public static Factory<ImplGoodsClassifyActivity> create(
            MembersInjector<ImplGoodsClassifyActivity> implGoodsClassifyActivityMembersInjector,
            Provider<GoodsClassifyActivity> activityProvider) {
        return new ImplGoodsClassifyActivity_Factory(
                implGoodsClassifyActivityMembersInjector, activityProvider);
    }
}
