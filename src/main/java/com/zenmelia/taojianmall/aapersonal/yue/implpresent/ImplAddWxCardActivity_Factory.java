package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for ImplAddWxCardActivity. get() pulls an AddWxCardActivity from
 * activityProvider, constructs a new presenter with it, then runs the members injector on that
 * instance and returns it, so every call yields a separate presenter. The static create() method
 * simply calls the constructor with the same two dependencies.
 */
public final class ImplAddWxCardActivity_Factory implements Factory<ImplAddWxCardActivity> {
    private final MembersInjector<ImplAddWxCardActivity> implAddWxCardActivityMembersInjector;

    private final Provider<AddWxCardActivity> activityProvider;

    public ImplAddWxCardActivity_Factory(
            MembersInjector<ImplAddWxCardActivity> implAddWxCardActivityMembersInjector,
            Provider<AddWxCardActivity> activityProvider) {
        this.implAddWxCardActivityMembersInjector = implAddWxCardActivityMembersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public ImplAddWxCardActivity get() {
        // Because the provider is queried inside get(), the activity instance is resolved at each
        // call, not when the factory is built.
        return MembersInjectors.injectMembers(
                implAddWxCardActivityMembersInjector,
                new ImplAddWxCardActivity(activityProvider.get()));
    }

    public static Factory<ImplAddWxCardActivity> create(
            MembersInjector<ImplAddWxCardActivity> implAddWxCardActivityMembersInjector,
            Provider<AddWxCardActivity> activityProvider) {
        return new ImplAddWxCardActivity_Factory(
                implAddWxCardActivityMembersInjector, activityProvider);
    }
}
