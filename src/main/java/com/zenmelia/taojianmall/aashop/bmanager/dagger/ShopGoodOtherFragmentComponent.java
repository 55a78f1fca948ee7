/*
 * Declares a Dagger component that uses ShopGoodOtherFragmentModel to inject a
 * ShopGoodOtherFragment.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodOtherFragment;

import dagger.Component;

@Component(modules = {ShopGoodOtherFragmentModel.class})
public interface ShopGoodOtherFragmentComponent {
    void inject(ShopGoodOtherFragment shopGoodOtherFragment);
}
