/*
 * Sets OrderFragment's package-private implFragment field from a Dagger Provider, calling get()
 * once per injection, so whether fragments share a presenter depends on the provider's binding.
 * injectMembers rejects a null fragment with a NullPointerException, and the static
 * injectImplFragment makes the same assignment without that check.
 */
package com.zenmelia.taojianmall.ui.fragment;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplOrderFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<ImplOrderFragment> implFragmentProvider;

    public OrderFragment_MembersInjector(Provider<ImplOrderFragment> implFragmentProvider) {
        this.implFragmentProvider = implFragmentProvider;
    }

    public static MembersInjector<OrderFragment> create(Provider<ImplOrderFragment> implFragmentProvider) {
        return new OrderFragment_MembersInjector(implFragmentProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.implFragment = implFragmentProvider.get();
    }

    public static void injectImplFragment(OrderFragment instance, Provider<ImplOrderFragment> implFragmentProvider) {
        instance.implFragment = implFragmentProvider.get();
    }
}
