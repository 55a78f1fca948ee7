/*
 * Dagger module that hands back the CommoditiesListActivity it was built with, so other bindings
 * can depend on that activity.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;

import dagger.Provides;

@dagger.Module
public class CommoditiesListActivityModel {
    /**
     * Set only in the constructor, so every provide call returns this same instance.
     */
    private CommoditiesListActivity mActivity;

    public CommoditiesListActivityModel(CommoditiesListActivity activity) {
        mActivity = activity;
    }

    @Provides
    public CommoditiesListActivity provideCommoditiesListActivityModel() {
        return mActivity;
    }
}
