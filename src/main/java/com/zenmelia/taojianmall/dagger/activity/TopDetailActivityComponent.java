package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;

import dagger.Component;

/**
 * inject fills the TopDetailActivity's @Inject fields from what TopDetailActivityModel provides.
 */
@Component(modules = TopDetailActivityModel.class)
public interface TopDetailActivityComponent {
    void inject(TopDetailActivity topDetailActivity);
}
