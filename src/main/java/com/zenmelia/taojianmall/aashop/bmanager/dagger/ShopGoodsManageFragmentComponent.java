/*
 * Declares a Dagger component that uses ShopGoodsManageFragmentModel to inject a
 * ShopGoodsManageFragment.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodsManageFragment;

import dagger.Component;

@Component(modules = {ShopGoodsManageFragmentModel.class})
public interface ShopGoodsManageFragmentComponent {
    void inject(ShopGoodsManageFragment shopGoodsManageFragment);
}
