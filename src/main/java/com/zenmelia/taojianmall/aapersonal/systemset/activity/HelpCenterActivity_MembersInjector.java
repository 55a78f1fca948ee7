/*
 * Fills HelpCenterActivity's @Inject field implActivity from a Provider. create builds this
 * injector, and the static injectImplActivity makes the same assignment directly.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import com.zenmelia.taojianmall.aapersonal.systemset.implpresent.ImplHelpCenterActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpCenterActivity_MembersInjector implements MembersInjector<HelpCenterActivity> {
    private final Provider<ImplHelpCenterActivity> implActivityProvider;

    public HelpCenterActivity_MembersInjector(Provider<ImplHelpCenterActivity> implActivityProvider) {
        this.implActivityProvider = implActivityProvider;
    }

    public static MembersInjector<HelpCenterActivity> create(Provider<ImplHelpCenterActivity> implActivityProvider) {
        return new HelpCenterActivity_MembersInjector(implActivityProvider);
    }

    @Override
    public void injectMembers(HelpCenterActivity instance) {
        // A null target is rejected with an explicit NullPointerException before the provider is
        // touched. The static helper has no such check, so a null instance there fails on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.implActivity = implActivityProvider.get();
        }
    }

    public static void injectImplActivity(HelpCenterActivity instance, Provider<ImplHelpCenterActivity> implActivityProvider) {
        instance.implActivity = implActivityProvider.get();
    }
}
