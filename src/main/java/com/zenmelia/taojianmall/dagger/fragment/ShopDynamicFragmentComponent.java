/*
 * Dagger component that uses ShopDynamicFragmentModel to fill the injectable members of a
 * ShopDynamicFragment passed to inject.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDynamicFragment;

import dagger.Component;

@Component(modules = ShopDynamicFragmentModel.class)
public interface ShopDynamicFragmentComponent {
    void inject(ShopDynamicFragment activity);
}
