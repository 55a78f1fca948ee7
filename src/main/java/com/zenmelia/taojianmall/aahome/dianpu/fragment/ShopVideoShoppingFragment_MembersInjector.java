/*
 * Sets the presenter field on the shop video fragment from a provider. injectMembers and the
 * static injectImplFragment both call get() on the provider and assign the result. Only
 * injectMembers checks for a null fragment first.
 */
package com.zenmelia.taojianmall.aahome.dianpu.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopVideoShoppingFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopVideoShoppingFragment_MembersInjector
        implements MembersInjector<ShopVideoShoppingFragment> {
    private final Provider<ImplShopVideoShoppingFragment> implFragmentProvider;

    public ShopVideoShoppingFragment_MembersInjector(
            Provider<ImplShopVideoShoppingFragment> implFragmentProvider) {
        this.implFragmentProvider = implFragmentProvider;
    }

    public static MembersInjector<ShopVideoShoppingFragment> create(
            Provider<ImplShopVideoShoppingFragment> implFragmentProvider) {
        return new ShopVideoShoppingFragment_MembersInjector(implFragmentProvider);
    }

    @Override
    public void injectMembers(ShopVideoShoppingFragment instance) {
        if (instance == null) {
            // This check runs before any assignment, so a null fragment fails here with a clear
            // message instead of at the field write.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider for a value, so injecting twice may give the fragment a
        // different presenter.
        instance.implFragment = implFragmentProvider.get();
    }

    public static void injectImplFragment(
            ShopVideoShoppingFragment instance,
            Provider<ImplShopVideoShoppingFragment> implFragmentProvider) {
        instance.implFragment = implFragmentProvider.get();
    }
}
