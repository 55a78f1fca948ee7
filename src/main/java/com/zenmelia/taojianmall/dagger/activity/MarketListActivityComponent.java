/*
 * Dagger component over MarketListActivityModel; inject fills a MarketListActivity's injected
 * members from it.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;

import dagger.Component;

@Component(modules = MarketListActivityModel.class)
public interface MarketListActivityComponent {
    void inject(MarketListActivity activity);
}
