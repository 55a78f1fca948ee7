/*
 * Dagger component that uses ShopAllGoodsFragmentModel to fill the injectable members of a
 * ShopAllGoodsFragment passed to inject.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment;

import dagger.Component;

@Component(modules = ShopAllGoodsFragmentModel.class)
public interface ShopAllGoodsFragmentComponent {
    void inject(ShopAllGoodsFragment activity);
}
