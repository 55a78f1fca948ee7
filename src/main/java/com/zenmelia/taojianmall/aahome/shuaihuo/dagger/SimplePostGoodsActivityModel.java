/*
 * Holds the SimplePostGoodsActivity given to its constructor; provideVinQueryActivityModel returns
 * that stored activity, not a new one, each time it is called.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;

import dagger.Provides;

@dagger.Module
public class SimplePostGoodsActivityModel {
    private SimplePostGoodsActivity mActivity;

    public SimplePostGoodsActivityModel(SimplePostGoodsActivity activity) {
        mActivity = activity;
    }

    @Provides
    public SimplePostGoodsActivity provideVinQueryActivityModel() {
        return mActivity;
    }

}
