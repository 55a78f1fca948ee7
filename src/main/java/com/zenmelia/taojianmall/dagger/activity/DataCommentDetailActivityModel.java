/*
 * Dagger module that keeps the activity handed to its constructor and returns that same reference
 * as the DataCommentDetailActivity binding; the constructor accepts null without complaint.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class DataCommentDetailActivityModel {

    private DataCommentDetailActivity mActivity;

    public DataCommentDetailActivityModel(DataCommentDetailActivity activity) {
        mActivity = activity;
    }

    @Provides
    public DataCommentDetailActivity provideDataCommentDetailActivityModel() {
        return mActivity;
    }
}
