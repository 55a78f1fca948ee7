/*
 * Dagger component that uses ShopDiscountFragmentModel to fill the injectable members of a
 * ShopDiscountFragment passed to inject.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDiscountFragment;

import dagger.Component;

@Component(modules = ShopDiscountFragmentModel.class)
public interface ShopDiscountFragmentComponent {
    void inject(ShopDiscountFragment homeFragment);
}
