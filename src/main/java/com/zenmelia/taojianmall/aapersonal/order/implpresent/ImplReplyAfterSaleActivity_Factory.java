/*
 * Dependency-injection factory for the reply presenter. Each get() creates a presenter with the
 * activity from the provider, then applies the members injector to it. create() is the static
 * entry point that wires both dependencies.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.activity.ReplyAfterSaleActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplReplyAfterSaleActivity_Factory implements Factory<ImplReplyAfterSaleActivity> {
    private final MembersInjector<ImplReplyAfterSaleActivity> implReplyAfterSaleActivityMembersInjector;
    private final Provider<ReplyAfterSaleActivity> mActivityProvider;

    public ImplReplyAfterSaleActivity_Factory(MembersInjector<ImplReplyAfterSaleActivity> implReplyAfterSaleActivityMembersInjector, Provider<ReplyAfterSaleActivity> mActivityProvider) {
        this.implReplyAfterSaleActivityMembersInjector = implReplyAfterSaleActivityMembersInjector;
        this.mActivityProvider = mActivityProvider;
    }

    @Override
    public ImplReplyAfterSaleActivity get() {
        // A fresh presenter is built on each call, and member injection happens after
        // construction.
        return MembersInjectors.injectMembers(implReplyAfterSaleActivityMembersInjector, new ImplReplyAfterSaleActivity(mActivityProvider.get()));
    }

    public static Factory<ImplReplyAfterSaleActivity> create(
            MembersInjector<ImplReplyAfterSaleActivity> implReplyAfterSaleActivityMembersInjector,
            Provider<ReplyAfterSaleActivity> mActivityProvider) {
        return new ImplReplyAfterSaleActivity_Factory(implReplyAfterSaleActivityMembersInjector, mActivityProvider);
    }

}
