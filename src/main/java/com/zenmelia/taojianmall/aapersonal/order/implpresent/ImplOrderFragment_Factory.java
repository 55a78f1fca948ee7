/*
 * Dagger factory for ImplOrderFragment. get() builds a new presenter around the OrderFragment
 * supplied by the provider, then passes it through the members injector, so every call returns a
 * fresh instance.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.ui.fragment.OrderFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplOrderFragment_Factory implements Factory<ImplOrderFragment> {
    private final MembersInjector<ImplOrderFragment> implOrderFragmentMembersInjector;
    private final Provider<OrderFragment> mFragmentProvider;

    public ImplOrderFragment_Factory( MembersInjector<ImplOrderFragment> implOrderFragmentMembersInjector, Provider<OrderFragment> mFragmentProvider) {
        this.implOrderFragmentMembersInjector = implOrderFragmentMembersInjector;
        this.mFragmentProvider = mFragmentProvider;
    }

    @Override
    public ImplOrderFragment get() {
        // The constructor runs before member injection, so the fragment is already set when
        // injected fields are filled in.
        return MembersInjectors.injectMembers(implOrderFragmentMembersInjector,new ImplOrderFragment(mFragmentProvider.get()));
    }

    public static Factory<ImplOrderFragment> create(MembersInjector<ImplOrderFragment> implOrderFragmentMembersInjector, Provider<OrderFragment> mFragmentProvider) {
        return new ImplOrderFragment_Factory(implOrderFragmentMembersInjector, mFragmentProvider);
    }

}
