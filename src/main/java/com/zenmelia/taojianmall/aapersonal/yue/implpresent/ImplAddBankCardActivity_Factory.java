/*
 * Dagger Factory that builds ImplAddBankCardActivity. get() takes an AddBankCardActivity from the
 * provider, passes it to the constructor, then runs the members injector on the new object and
 * returns that object. Each get() call yields a fresh presenter, and create() is a static shortcut
 * for the constructor.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplAddBankCardActivity_Factory
        implements Factory<ImplAddBankCardActivity> {
    private final MembersInjector<ImplAddBankCardActivity> implAddBankCardActivityMembersInjector;

    private final Provider<AddBankCardActivity> activityProvider;

    public ImplAddBankCardActivity_Factory(
            MembersInjector<ImplAddBankCardActivity> implAddBankCardActivityMembersInjector,
            Provider<AddBankCardActivity> activityProvider) {
        this.implAddBankCardActivityMembersInjector = implAddBankCardActivityMembersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public ImplAddBankCardActivity get() {
        // The constructor runs before member injection, so the activity reference is already
        // stored when injected members are filled in.
        return MembersInjectors.injectMembers(
                implAddBankCardActivityMembersInjector,
                new ImplAddBankCardActivity(activityProvider.get()));
    }

    public static Factory<ImplAddBankCardActivity> create(
            MembersInjector<ImplAddBankCardActivity> implAddBankCardActivityMembersInjector,
            Provider<AddBankCardActivity> activityProvider) {
        return new ImplAddBankCardActivity_Factory(
                implAddBankCardActivityMembersInjector, activityProvider);
    }
}
