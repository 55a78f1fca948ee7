/*
 * Dagger members injector that sets MySaledFragment's mImplMySaledFragment field from a provider.
 * injectMembers rejects a null fragment and takes a value from the provider on each call. The
 * static injectMImplMySaledFragment makes the same assignment for a given provider without the
 * null check.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.fragment;

import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplMySaledFragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MySaledFragment_MembersInjector implements MembersInjector<MySaledFragment> {
    private final Provider<ImplMySaledFragment> mImplMySaledFragmentProvider;

    public MySaledFragment_MembersInjector(Provider<ImplMySaledFragment> provider) {
        this.mImplMySaledFragmentProvider = provider;
    }

    public static MembersInjector<MySaledFragment> create(Provider<ImplMySaledFragment> provider) {
        return new MySaledFragment_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MySaledFragment instance) {
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        instance.mImplMySaledFragment = this.mImplMySaledFragmentProvider.get();
    }

    public static void injectMImplMySaledFragment(MySaledFragment instance, Provider<ImplMySaledFragment> provider) {
        instance.mImplMySaledFragment = provider.get();
    }
}
