/*
 * Dagger component over MoreShopActivityModel; inject fills a MoreShopActivity's injected members
 * from it.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;

import dagger.Component;

@Component(modules = MoreShopActivityModel.class)
public interface MoreShopActivityComponent {
    void inject(MoreShopActivity activity);
}
