/*
 * Declares the SimplePostGoodsActivity injector, configured by SimplePostGoodsActivityModel and
 * implemented in DaggerSimplePostGoodsActivityComponent.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;

import dagger.Component;

@Component(modules = SimplePostGoodsActivityModel.class)
public interface SimplePostGoodsActivityComponent {
    void inject(SimplePostGoodsActivity simplePostGoodsActivity);
}
