/*
 * Dagger component with one inject method for DataDetailListActivity, drawing its bindings from
 * DataDetailListActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity;

import dagger.Component;

@Component(modules = {DataDetailListActivityModel.class})
public interface DataDetailListActivityComponent {
    void inject(DataDetailListActivity dataDetailListActivity);
}
