/*
 * Builds the store goods-list presenter for injection. get() takes the activity from its provider,
 * constructs a new presenter around it and runs the members injector on that instance before
 * returning it. create is a static wrapper around the constructor. Each call to get() produces a
 * separate presenter with its own accumulated goods list.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplGoodsListFromDianPuActivity_Factory
        implements Factory<ImplGoodsListFromDianPuActivity> {
    /**
     * Runs after the constructor, on each new instance.
     */
    private final MembersInjector<ImplGoodsListFromDianPuActivity>
            implGoodsListFromDianPuActivityMembersInjector;
    private final Provider<GoodsListFromDianPuActivity> activityProvider;

    public ImplGoodsListFromDianPuActivity_Factory(
            MembersInjector<ImplGoodsListFromDianPuActivity>
                    implGoodsListFromDianPuActivityMembersInjector,
            Provider<GoodsListFromDianPuActivity> activityProvider) {
        this.implGoodsListFromDianPuActivityMembersInjector =
                implGoodsListFromDianPuActivityMembersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public ImplGoodsListFromDianPuActivity get() {
        // The activity is fetched from its provider on every get() call, so each presenter is tied
        // to whatever activity the provider returns at that moment.
        return MembersInjectors.injectMembers(
                implGoodsListFromDianPuActivityMembersInjector,
                new ImplGoodsListFromDianPuActivity(activityProvider.get()));
    }

    public static Factory<ImplGoodsListFromDianPuActivity> create(
            MembersInjector<ImplGoodsListFromDianPuActivity>
                    implGoodsListFromDianPuActivityMembersInjector,
            Provider<GoodsListFromDianPuActivity> activityProvider) {
        return new ImplGoodsListFromDianPuActivity_Factory(
                implGoodsListFromDianPuActivityMembersInjector, activityProvider);
    }
}
