/*
 * Dagger component that uses ShopMyHomeFragmentModel to fill the injectable members of a
 * ShopMyHomeFragment passed to inject.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopMyHomeFragment;

import dagger.Component;

@Component(modules = ShopMyHomeFragmentModel.class)
public interface ShopMyHomeFragmentComponent {
    void inject(ShopMyHomeFragment fragment);
}
