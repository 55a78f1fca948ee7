/*
 * Dagger component using GoodsClassifyActivityModel; inject populates a GoodsClassifyActivity's
 * injected members from that module's bindings.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity;

import dagger.Component;

@Component(modules = GoodsClassifyActivityModel.class)
public interface GoodsClassifyActivityComponent {
    void inject(GoodsClassifyActivity activity);
}
