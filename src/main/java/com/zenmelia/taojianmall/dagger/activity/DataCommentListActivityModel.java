/*
 * Dagger module storing the DataCommentListActivity given at construction in mSaleDetailsActivity
 * and providing that exact instance whenever the binding is requested; null is stored without a
 * check.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentListActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DataCommentListActivityModel {

    private DataCommentListActivity mSaleDetailsActivity;

    public DataCommentListActivityModel(DataCommentListActivity activity) {
        mSaleDetailsActivity = activity;
    }

    @Provides
    public DataCommentListActivity provideDataCommentListActivityModel() {
        return mSaleDetailsActivity;
    }
}
