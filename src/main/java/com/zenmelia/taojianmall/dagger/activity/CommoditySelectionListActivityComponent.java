/*
 * Dagger component interface that binds CommoditySelectionListActivityModel to
 * CommoditySelectionListActivity. inject fills the activity's injectable members from the module's
 * bindings.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;

import dagger.Component;

@Component(modules = CommoditySelectionListActivityModel.class)
public interface CommoditySelectionListActivityComponent {
    void inject(CommoditySelectionListActivity commoditySelectionListActivity);
}
