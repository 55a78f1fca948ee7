/*
 * Dagger component that fills a WeiZhangResultActivity's @Inject members using
 * WeiZhangResultActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity;

import dagger.Component;

@Component(modules = WeiZhangResultActivityModel.class)

public interface WeiZhangResultActivityComponent {

    void inject(WeiZhangResultActivity activity);

}
