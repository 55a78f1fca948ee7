/*
 * Declares the injector for SimpleOrderDetailActivity, whose only module is
 * SimpleOrderDetailActivityModel and whose implementation is
 * DaggerSimpleOrderDetailActivityComponent.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;

import dagger.Component;

@Component(modules = SimpleOrderDetailActivityModel.class)
public interface SimpleOrderDetailActivityComponent {
    void inject(SimpleOrderDetailActivity simpleOrderDetailActivity);
}
