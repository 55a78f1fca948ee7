/*
 * Dagger component exposing one inject method for DataSaixuanActivity, with
 * DataSaixuanActivityModel as its only module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity;

import dagger.Component;

@Component(modules = {DataSaixuanActivityModel.class})
public interface DataSaixuanActivityComponent {
    void inject(DataSaixuanActivity dataSaixuanActivity);
}
