/*
 * Fills ShopDynamicFragment's implFragment field from a Provider. create wraps a provider in a new
 * injector. injectMembers throws NullPointerException for a null fragment and otherwise assigns
 * provider.get(), calling the provider again on every injection. The static injectImplFragment
 * performs the same assignment for a given provider without checking the fragment for null.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopDynamicFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDynamicFragment_MembersInjector implements MembersInjector<ShopDynamicFragment> {

    private final Provider<ImplShopDynamicFragment> implFragmentProvider;

    public ShopDynamicFragment_MembersInjector(Provider<ImplShopDynamicFragment> implFragmentProvider) {
        this.implFragmentProvider = implFragmentProvider;
    }

    public static MembersInjector<ShopDynamicFragment> create(Provider<ImplShopDynamicFragment> implFragmentProvider) {
        return new ShopDynamicFragment_MembersInjector(implFragmentProvider);
    }

    @Override
    public void injectMembers(ShopDynamicFragment instance) {
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.implFragment = implFragmentProvider.get();
    }

    public static void injectImplFragment(ShopDynamicFragment instance, Provider<ImplShopDynamicFragment> implFragmentProvider) {
        instance.implFragment = implFragmentProvider.get();
    }
}
