/*
 * Declares a Dagger component that injects a ShoppingCartFragment using bindings from
 * ShoppingCartFragmentModel.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment;

import dagger.Component;

@Component(modules = ShoppingCartFragmentModel.class)
public interface ShoppingCartFragmentComponent {
    void inject(ShoppingCartFragment shoppingCartFragment);
}
