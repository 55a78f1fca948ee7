/*
 * Dagger component over MyOrderActivityModel; inject fills a MyOrderActivity's injected members
 * from that module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;

import dagger.Component;

@Component(modules = MyOrderActivityModel.class)
public interface MyOrderActivityComponent {
    void inject(MyOrderActivity activity);
}
