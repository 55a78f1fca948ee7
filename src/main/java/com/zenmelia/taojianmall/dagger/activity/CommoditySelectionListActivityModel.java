/*
 * Dagger module that exposes the CommoditySelectionListActivity passed to its constructor as a
 * binding that other classes can depend on.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;

import dagger.Provides;

@dagger.Module
public class CommoditySelectionListActivityModel {
    /**
     * Assigned once in the constructor. Each provide call returns this same object, or null if
     * null was passed in.
     */
    private CommoditySelectionListActivity mActivity;

    public CommoditySelectionListActivityModel(CommoditySelectionListActivity activity) {
        mActivity = activity;
    }

    @Provides
    public CommoditySelectionListActivity provideCommoditySelectionListActivityModel() {
        return mActivity;
    }
}
