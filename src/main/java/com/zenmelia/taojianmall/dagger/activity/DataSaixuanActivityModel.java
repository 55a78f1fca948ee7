/*
 * Dagger module that captures a DataSaixuanActivity at construction and returns it unchanged from
 * its provide method; nothing here rejects null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DataSaixuanActivityModel {

    private DataSaixuanActivity mActivity;

    public DataSaixuanActivityModel(DataSaixuanActivity activity) {
        mActivity = activity;
    }

    @Provides
    public DataSaixuanActivity provideDataSaixuanActivityModel() {
        return mActivity;
    }
}
