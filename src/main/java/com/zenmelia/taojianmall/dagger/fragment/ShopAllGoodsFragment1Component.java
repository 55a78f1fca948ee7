/*
 * Dagger component that uses ShopAllGoodsFragment1Model to fill the injectable members of a
 * ShopAllGoodsFragment1 passed to inject.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment1;

import dagger.Component;

@Component(modules = ShopAllGoodsFragment1Model.class)
public interface ShopAllGoodsFragment1Component {
    void inject(ShopAllGoodsFragment1 activity);
}
