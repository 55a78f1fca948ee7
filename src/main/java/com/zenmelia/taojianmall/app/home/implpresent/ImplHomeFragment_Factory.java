/*
 * Builds a new ImplHomeFragment on every get(). It takes a HomeFragment from the provider,
 * constructs the presenter with it and runs the members injector on the result before returning
 * it; create just calls the constructor.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenmelia.taojianmall.app.home.fragment.HomeFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplHomeFragment_Factory implements Factory<ImplHomeFragment> {
    private final MembersInjector<ImplHomeFragment> implHomeFragmentMembersInjector;
    private final Provider<HomeFragment> fragmentProvider;

    public ImplHomeFragment_Factory(MembersInjector<ImplHomeFragment> implHomeFragmentMembersInjector, Provider<HomeFragment> fragmentProvider) {
        this.implHomeFragmentMembersInjector = implHomeFragmentMembersInjector;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public ImplHomeFragment get() {
        // Each call builds a fresh presenter, so state such as its item list is not shared between
        // presenters made by this factory.
        return MembersInjectors.injectMembers(implHomeFragmentMembersInjector, new ImplHomeFragment(fragmentProvider.get()));
    }

    public static Factory<ImplHomeFragment> create(MembersInjector<ImplHomeFragment> implHomeFragmentMembersInjector, Provider<HomeFragment> fragmentProvider) {
        return new ImplHomeFragment_Factory(implHomeFragmentMembersInjector, fragmentProvider);
    }
}
