/*
 * Dagger component exposing one inject method for DataMoreActivity, with DataMoreActivityModel as
 * its only module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataMoreActivity;

import dagger.Component;

@Component(modules = {DataMoreActivityModel.class})
public interface DataMoreActivityComponent {
    void inject(DataMoreActivity dataMoreActivity);
}
