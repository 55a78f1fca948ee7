/*
 * Dagger factory that supplies ImplLoginActivity objects. Each get takes a LoginActivity from the
 * provider, calls the constructor with it, then runs the members injector on the new object before
 * returning it. The static create wraps the injector and provider without calling either until get
 * is used.
 */
package com.zenmelia.taojianmall.aapersonal.login.implpresent;

import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplLoginActivity_Factory implements Factory<ImplLoginActivity> {
    private final MembersInjector<ImplLoginActivity> implLoginActivityMembersInjector;
    private final Provider<LoginActivity> mActivityProvider;

    public ImplLoginActivity_Factory(MembersInjector<ImplLoginActivity> implLoginActivityMembersInjector,
                                     Provider<LoginActivity> mActivityProvider) {
        this.implLoginActivityMembersInjector = implLoginActivityMembersInjector;
        this.mActivityProvider = mActivityProvider;
    }

    @Override
    public ImplLoginActivity get() {
        // Each call builds a new presenter and asks the provider for the activity again, so
        // nothing is cached between calls.
        return MembersInjectors.injectMembers(
                implLoginActivityMembersInjector, new ImplLoginActivity(mActivityProvider.get()));
    }

    public static Factory<ImplLoginActivity> create(
            MembersInjector<ImplLoginActivity> implLoginActivityMembersInjector,
            Provider<LoginActivity> mActivityProvider) {
        return new ImplLoginActivity_Factory(implLoginActivityMembersInjector, mActivityProvider);
    }
}
