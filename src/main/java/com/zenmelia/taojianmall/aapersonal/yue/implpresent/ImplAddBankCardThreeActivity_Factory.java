package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger Factory for ImplAddBankCardThreeActivity. It holds a members injector and an activity
 * provider, and each get() call asks the provider for an AddBankCardThreeActivity, constructs a
 * new presenter with it, and then applies member injection before returning it. create() only
 * wraps the constructor.
 */
public final class ImplAddBankCardThreeActivity_Factory
        implements Factory<ImplAddBankCardThreeActivity> {
    private final MembersInjector<ImplAddBankCardThreeActivity>
    implAddBankCardThreeActivityMembersInjector;

    private final Provider<AddBankCardThreeActivity> activityProvider;

    public ImplAddBankCardThreeActivity_Factory(
            MembersInjector<ImplAddBankCardThreeActivity>
                    implAddBankCardThreeActivityMembersInjector,
            Provider<AddBankCardThreeActivity> activityProvider) {
        this.implAddBankCardThreeActivityMembersInjector =
                implAddBankCardThreeActivityMembersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public ImplAddBankCardThreeActivity get() {
        // The order matters: the presenter is built with its activity first, and injectMembers
        // then fills its injected members and returns the same instance.
        return MembersInjectors.injectMembers(
                implAddBankCardThreeActivityMembersInjector,
                new ImplAddBankCardThreeActivity(activityProvider.get()));
    }

    public static Factory<ImplAddBankCardThreeActivity> create(
            MembersInjector<ImplAddBankCardThreeActivity>
                    implAddBankCardThreeActivityMembersInjector,
            Provider<AddBankCardThreeActivity> activityProvider) {
        return new ImplAddBankCardThreeActivity_Factory(
                implAddBankCardThreeActivityMembersInjector, activityProvider);
    }
}
