/*
 * Dagger component that uses ShopDecorateActivityModel to fill a ShopDecorateActivity's injectable
 * members through inject.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity;

import dagger.Component;

@Component(modules = ShopDecorateActivityModel.class)
public interface ShopDecorateActivityComponent {
    void inject(ShopDecorateActivity context);
}
