/*
 * Declares a Dagger component that injects a ShopVideoShoppingFragment using the bindings from
 * ShopVideoShoppingFragmentModel.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment;

import dagger.Component;

@Component(modules = ShopVideoShoppingFragmentModel.class)
public interface ShopVideoShoppingFragmentComponent {
    void inject(ShopVideoShoppingFragment bagMentFragment);
}
