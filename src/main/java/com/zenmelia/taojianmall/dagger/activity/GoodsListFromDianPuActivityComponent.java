/*
 * Dagger component over GoodsListFromDianPuActivityModel; inject fills a
 * GoodsListFromDianPuActivity's injected members using that module's bindings.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity;

import dagger.Component;

@Component(modules = GoodsListFromDianPuActivityModel.class)
public interface GoodsListFromDianPuActivityComponent {
    void inject(GoodsListFromDianPuActivity activity);
}
