/*
 * Dependency-injection factory for the refund detail presenter. get() builds a new presenter
 * around the activity from the provider and then runs the members injector over it. The static
 * create() builds the factory from those two inputs.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplRefundServiceSqDetailActivity_Factory implements Factory<ImplRefundServiceSqDetailActivity> {
    /**
     * Fills any injectable members of each presenter after it has been constructed.
     */
    private final MembersInjector<ImplRefundServiceSqDetailActivity> implRefundServiceSqDetailActivityMembersInjector;
    private final Provider<RefundServiceSqDetailActivity> mActivityProvider;

    public ImplRefundServiceSqDetailActivity_Factory(MembersInjector<ImplRefundServiceSqDetailActivity> implRefundServiceSqDetailActivityMembersInjector, Provider<RefundServiceSqDetailActivity> mActivityProvider) {
        this.implRefundServiceSqDetailActivityMembersInjector = implRefundServiceSqDetailActivityMembersInjector;
        this.mActivityProvider = mActivityProvider;
    }

    @Override
    public ImplRefundServiceSqDetailActivity get() {
        // Every get() call makes a new instance. The activity is taken from the provider at that
        // moment, not at factory creation.
        return MembersInjectors.injectMembers(implRefundServiceSqDetailActivityMembersInjector, new ImplRefundServiceSqDetailActivity(mActivityProvider.get()));
    }

    public static Factory<ImplRefundServiceSqDetailActivity> create(
            MembersInjector<ImplRefundServiceSqDetailActivity> implRefundServiceSqDetailActivityMembersInjector,
            Provider<RefundServiceSqDetailActivity> mActivityProvider) {
        return new ImplRefundServiceSqDetailActivity_Factory(implRefundServiceSqDetailActivityMembersInjector, mActivityProvider);
    }

}
