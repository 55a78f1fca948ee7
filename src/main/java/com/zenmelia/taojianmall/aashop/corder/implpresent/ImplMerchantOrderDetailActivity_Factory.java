/*
 * Builds ImplMerchantOrderDetailActivity instances for Dagger. Each get() takes the activity from
 * activityProvider, passes it to the constructor, and then runs the members injector on the new
 * object before returning it. No instance is cached: every get() creates a new object, and it asks
 * the provider for the activity again.
 */
package com.zenmelia.taojianmall.aashop.corder.implpresent;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMerchantOrderDetailActivity_Factory implements Factory<ImplMerchantOrderDetailActivity> {
    /**
     * Applies any field or method injection the class or its superclass declares, after the object
     * is constructed.
     */
    private final MembersInjector<ImplMerchantOrderDetailActivity> implMerchantOrderDetailActivityMembersInjector;
    /**
     * Source of the MerchantOrderDetailActivity, consulted once per get().
     */
    private final Provider<MerchantOrderDetailActivity> activityProvider;

    public ImplMerchantOrderDetailActivity_Factory(MembersInjector<ImplMerchantOrderDetailActivity> implMerchantOrderDetailActivityMembersInjector, Provider<MerchantOrderDetailActivity> activityProvider) {
        this.implMerchantOrderDetailActivityMembersInjector = implMerchantOrderDetailActivityMembersInjector;
        this.activityProvider = activityProvider;
    }

    @Override
    public ImplMerchantOrderDetailActivity get() {
        // The object is constructed first so the injector works on a complete instance;
        // MembersInjectors.injectMembers returns that same instance.
        return MembersInjectors.injectMembers(implMerchantOrderDetailActivityMembersInjector, new ImplMerchantOrderDetailActivity(activityProvider.get()));
    }

    public static Factory<ImplMerchantOrderDetailActivity> create(MembersInjector<ImplMerchantOrderDetailActivity> implMerchantOrderDetailActivityMembersInjector, Provider<MerchantOrderDetailActivity> activityProvider) {
        // Kept as a static entry point so the component can build this factory from its injector
        // and provider.
        return new ImplMerchantOrderDetailActivity_Factory(implMerchantOrderDetailActivityMembersInjector, activityProvider);
    }
}
