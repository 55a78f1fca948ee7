/*
 * Dagger component that takes its bindings from ShopPresentFragmentModel and injects them into a
 * ShopPresentFragment.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopPresentFragment;

import dagger.Component;

@Component(modules = ShopPresentFragmentModel.class)
public interface ShopPresentFragmentComponent {

    void  inject (ShopPresentFragment shopPresentFragment);
}
