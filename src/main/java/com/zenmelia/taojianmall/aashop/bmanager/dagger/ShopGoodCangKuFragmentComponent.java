/*
 * Declares a Dagger component that uses ShopGoodCangKuFragmentModel to inject a
 * ShopGoodCangKuFragment.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodCangKuFragment;

import dagger.Component;

@Component(modules = {ShopGoodCangKuFragmentModel.class})
public interface ShopGoodCangKuFragmentComponent {
    void inject(ShopGoodCangKuFragment shopGoodCangKuFragment);
}
