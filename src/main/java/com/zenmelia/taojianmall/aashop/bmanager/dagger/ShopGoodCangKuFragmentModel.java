/*
 * A Dagger module that keeps the ShopGoodCangKuFragment passed to its constructor and returns that
 * same reference on every provide call.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodCangKuFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopGoodCangKuFragmentModel {

    private ShopGoodCangKuFragment mFragment;

    public ShopGoodCangKuFragmentModel(ShopGoodCangKuFragment context) {
        mFragment = context;
    }

    @Provides
    public ShopGoodCangKuFragment provideShopGoodCangKuFragmentModel() {
        return mFragment;
    }
}
