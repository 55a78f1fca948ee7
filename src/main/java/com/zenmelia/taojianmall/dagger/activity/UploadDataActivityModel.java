/*
 * Dagger module that wraps the UploadDataActivity given at construction and binds it for
 * injection.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.UploadDataActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UploadDataActivityModel {
    private UploadDataActivity mActivity;

    public UploadDataActivityModel(UploadDataActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Gives back the constructor's argument; a null there fails later in the factory's check.
     */
    @Provides
    public UploadDataActivity provideUploadDataActivityModel() {
        return mActivity;
    }
}
