/*
 * Dagger module that keeps the ShoppingCartFragment passed to its constructor and provides that
 * same instance. A null fragment is only caught by the factory's null check.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment;

import dagger.Provides;

@dagger.Module
public class ShoppingCartFragmentModel {
    private ShoppingCartFragment mFragment;

    public ShoppingCartFragmentModel(ShoppingCartFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Provides
    public ShoppingCartFragment provideShoppingCartFragmentModel() {
        return mFragment;
    }
}
