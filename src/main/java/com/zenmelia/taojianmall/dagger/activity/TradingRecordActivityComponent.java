package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity;

import dagger.Component;

/**
 * inject fills the TradingRecordActivity's @Inject fields from what TradingRecordActivityModel
 * provides.
 */
@Component(modules = TradingRecordActivityModel.class)
public interface TradingRecordActivityComponent {
    void inject(TradingRecordActivity tradingRecordActivity);
}
