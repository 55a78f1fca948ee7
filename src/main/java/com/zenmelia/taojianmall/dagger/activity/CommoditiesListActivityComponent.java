/*
 * Dagger component interface that binds CommoditiesListActivityModel to CommoditiesListActivity.
 * Calling inject fills that activity's injectable members from what the module provides.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;

import dagger.Component;

@Component(modules = CommoditiesListActivityModel.class)
public interface CommoditiesListActivityComponent {
    void inject(CommoditiesListActivity commoditiesListActivity);
}
