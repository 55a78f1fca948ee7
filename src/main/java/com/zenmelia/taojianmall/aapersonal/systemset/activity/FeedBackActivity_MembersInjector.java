/*
 * Fills FeedBackActivity's @Inject field implActivity from a Provider. create builds this
 * injector, and the static injectImplActivity makes the same assignment without an injector
 * instance.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.activity;

import com.zenmelia.taojianmall.aapersonal.systemset.implpresent.ImplFeedBackActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackActivity_MembersInjector implements MembersInjector<FeedBackActivity> {
    private final Provider<ImplFeedBackActivity> implActivityProvider;

    public FeedBackActivity_MembersInjector(Provider<ImplFeedBackActivity> implActivityProvider) {
        this.implActivityProvider = implActivityProvider;
    }

    public static MembersInjector<FeedBackActivity> create(Provider<ImplFeedBackActivity> implActivityProvider) {
        return new FeedBackActivity_MembersInjector(implActivityProvider);
    }

    @Override
    public void injectMembers(FeedBackActivity instance) {
        // A null target is rejected with an explicit NullPointerException before the provider is
        // touched. Otherwise the field gets whatever this call to get returns.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.implActivity = implActivityProvider.get();
        }
    }

    public static void injectImplActivity(FeedBackActivity instance, Provider<ImplFeedBackActivity> implActivityProvider) {
        instance.implActivity = implActivityProvider.get();
    }
}
