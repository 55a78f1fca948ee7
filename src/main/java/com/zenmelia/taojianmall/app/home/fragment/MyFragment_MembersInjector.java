/*
 * Sets the mImplMyFragment field of a MyFragment to a value taken from the provider. injectMembers
 * throws NullPointerException for a null fragment before it asks the provider. The static
 * injectMImplMyFragment makes the same assignment, with a provider passed on each call and no null
 * check. Every call asks the provider again, so whether fragments share one object depends on that
 * provider.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ImplMyFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
    private final Provider<ImplMyFragment> mImplMyFragmentProvider;

    public MyFragment_MembersInjector(Provider<ImplMyFragment> mImplMyFragmentProvider) {
        this.mImplMyFragmentProvider = mImplMyFragmentProvider;
    }

    public static MembersInjector<MyFragment> create(Provider<ImplMyFragment> mImplMyFragmentProvider) {
        return new MyFragment_MembersInjector(mImplMyFragmentProvider);
    }

    @Override
    public void injectMembers(MyFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mImplMyFragment = mImplMyFragmentProvider.get();
    }

    public static void injectMImplMyFragment(MyFragment instance, Provider<ImplMyFragment> mImplMyFragmentProvider) {
        instance.mImplMyFragment = mImplMyFragmentProvider.get();
    }
}
