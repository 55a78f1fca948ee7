/*
 * Sets the implActivity presenter field of a ProductPropertyActivity from a Dagger Provider.
 * injectMembers, reached through the MembersInjector interface, throws NullPointerException for a
 * null activity, and the static injectImplActivity writes the field without that check. Each call
 * asks the provider again.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductPropertyActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPropertyActivity_MembersInjector implements MembersInjector<ProductPropertyActivity> {
    private final Provider<ImplProductPropertyActivity> implActivityProvider;

    public ProductPropertyActivity_MembersInjector(Provider<ImplProductPropertyActivity> implActivityProvider) {
        this.implActivityProvider = implActivityProvider;
    }

    public static MembersInjector<ProductPropertyActivity> create(Provider<ImplProductPropertyActivity> implActivityProvider) {
        return new ProductPropertyActivity_MembersInjector(implActivityProvider);
    }

    @Override
    public void injectMembers(ProductPropertyActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // implActivity is package-private in the activity, so this class can write it because the
        // two share a package.
        instance.implActivity = implActivityProvider.get();
    }

    public static void injectImplActivity(ProductPropertyActivity instance, Provider<ImplProductPropertyActivity> implActivityProvider) {
        instance.implActivity = implActivityProvider.get();
    }
}
