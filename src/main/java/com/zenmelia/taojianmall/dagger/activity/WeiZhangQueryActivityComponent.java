/*
 * Dagger component that injects a WeiZhangQueryActivity from WeiZhangQueryActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;

import dagger.Component;

@Component(modules = WeiZhangQueryActivityModel.class)

public interface WeiZhangQueryActivityComponent {

    void inject(WeiZhangQueryActivity activity);
}
