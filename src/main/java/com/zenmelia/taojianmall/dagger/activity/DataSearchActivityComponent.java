/*
 * Declares a Dagger component built from DataSearchActivityModel; inject fills a
 * DataSearchActivity's injected members from that module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSearchActivity;

import dagger.Component;

@Component(modules = DataSearchActivityModel.class)
public interface DataSearchActivityComponent {
    void inject(DataSearchActivity activity);
}
