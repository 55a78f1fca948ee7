package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity;

import dagger.Provides;

@dagger.Module
public class TradingRecordActivityModel {
    private TradingRecordActivity mActivity;

    public TradingRecordActivityModel(TradingRecordActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public TradingRecordActivity provideATradingRecordActivityModel() {
        return mActivity;
    }
}
