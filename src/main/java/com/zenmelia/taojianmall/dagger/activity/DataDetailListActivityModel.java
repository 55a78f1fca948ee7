/*
 * Dagger module holding the DataDetailListActivity passed to its constructor and returning that
 * same instance from its provide method each time; no null check is made here.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DataDetailListActivityModel {
    private DataDetailListActivity mDataDetailListActivity;

    public DataDetailListActivityModel(DataDetailListActivity activity) {
        mDataDetailListActivity = activity;
    }

    @Provides
    public DataDetailListActivity provideDataDetailListActivityModel() {
        return mDataDetailListActivity;
    }
}
