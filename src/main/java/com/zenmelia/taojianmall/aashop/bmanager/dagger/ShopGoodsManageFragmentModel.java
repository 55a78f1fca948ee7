/*
 * A Dagger module that holds the ShopGoodsManageFragment passed to its constructor and provides
 * that same reference each time; a null fragment is stored unchecked.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodsManageFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopGoodsManageFragmentModel {

    private ShopGoodsManageFragment mFragment;

    public ShopGoodsManageFragmentModel(ShopGoodsManageFragment context) {
        mFragment = context;
    }

    @Provides
    public ShopGoodsManageFragment provideShopGoodsManageFragmentModel() {
        return mFragment;
    }
}
