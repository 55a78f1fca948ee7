/*
 * A Dagger module that stores a ShopGoodOtherFragment from its constructor and provides that same
 * instance every time; it does not check for null.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodOtherFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopGoodOtherFragmentModel {

    private ShopGoodOtherFragment mFragment;

    public ShopGoodOtherFragmentModel(ShopGoodOtherFragment context) {
        mFragment = context;
    }

    @Provides
    public ShopGoodOtherFragment provideShopGoodOtherFragmentModel() {
        return mFragment;
    }
}
