/*
 * Dagger module that captures a DataMoreActivity at construction and returns it unchanged from its
 * provide method; a null activity is accepted here.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataMoreActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DataMoreActivityModel {

    private DataMoreActivity mDataMoreActivity;

    public DataMoreActivityModel(DataMoreActivity activity) {
        mDataMoreActivity = activity;
    }

    @Provides
    public DataMoreActivity provideDataMoreActivityModel() {
        return mDataMoreActivity;
    }
}
