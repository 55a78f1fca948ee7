package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity;

import dagger.Component;

/**
 * inject fills the TopListActivity's @Inject fields from what TopListActivityModel provides.
 */
@Component(modules = TopListActivityModel.class)
public interface TopListActivityComponent {
    void inject(TopListActivity topListActivity);
}
