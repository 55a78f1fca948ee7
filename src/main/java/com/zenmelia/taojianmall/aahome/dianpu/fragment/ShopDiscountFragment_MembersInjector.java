/*
 * Fills ShopDiscountFragment's implFragment field from a Provider. create wraps the provider in an
 * injector. injectMembers rejects a null fragment with NullPointerException, then asks the
 * provider for a value on every call, so each injection gets whatever the provider returns at that
 * moment. The static injectImplFragment sets the same field but skips the null check.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopDiscountFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopDiscountFragment_MembersInjector implements MembersInjector<ShopDiscountFragment> {

    private final Provider<ImplShopDiscountFragment> implFragmentProvider;

    public ShopDiscountFragment_MembersInjector(Provider<ImplShopDiscountFragment> implFragmentProvider) {
        this.implFragmentProvider = implFragmentProvider;
    }

    public static MembersInjector<ShopDiscountFragment> create(Provider<ImplShopDiscountFragment> implFragmentProvider) {
        return new ShopDiscountFragment_MembersInjector(implFragmentProvider);
    }

    @Override
    public void injectMembers(ShopDiscountFragment instance) {
        if (instance == null) {

            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.implFragment = implFragmentProvider.get();
    }

    public static void injectImplFragment(ShopDiscountFragment instance, Provider<ImplShopDiscountFragment> implFragmentProvider) {
        instance.implFragment = implFragmentProvider.get();
    }
}
