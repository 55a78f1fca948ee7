/*
 * Fills ShopMyHomeFragment's implFfragment field from a Provider. create builds an injector around
 * the provider. injectMembers throws NullPointerException for a null fragment and otherwise
 * assigns a value freshly obtained from provider.get() each time. The static injectImplFfragment
 * makes the same assignment for a given provider without the null check.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopMyFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopMyHomeFragment_MembersInjector implements MembersInjector<ShopMyHomeFragment> {

    private final Provider<ImplShopMyFragment> implFfragmentProvider;

    public ShopMyHomeFragment_MembersInjector(Provider<ImplShopMyFragment> implFfragmentProvider) {
        this.implFfragmentProvider = implFfragmentProvider;
    }

    public static MembersInjector<ShopMyHomeFragment> create(Provider<ImplShopMyFragment> implFfragmentProvider) {
        return new ShopMyHomeFragment_MembersInjector(implFfragmentProvider);
    }

    @Override
    public void injectMembers(ShopMyHomeFragment instance) {
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.implFfragment = implFfragmentProvider.get();

    }

    public static void injectImplFfragment(ShopMyHomeFragment instance, Provider<ImplShopMyFragment> implFfragmentProvider) {
        instance.implFfragment = implFfragmentProvider.get();
    }
}
