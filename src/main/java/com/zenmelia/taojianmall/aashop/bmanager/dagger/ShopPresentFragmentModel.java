/*
 * Dagger module that hands out the ShopPresentFragment it was constructed with, so objects whose
 * constructors need that fragment can be injected.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopPresentFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopPresentFragmentModel {
    private ShopPresentFragment mFragment;

    public ShopPresentFragmentModel(ShopPresentFragment fragment) {
        mFragment=fragment;
    }
    @Provides
    public ShopPresentFragment provideShopPresentFragmentModel() {
        return mFragment;
    }

}
