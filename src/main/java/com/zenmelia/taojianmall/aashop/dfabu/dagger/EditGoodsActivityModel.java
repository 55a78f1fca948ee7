/*
 * Module that keeps the EditGoodsActivity given to its constructor and returns that same instance
 * whenever the graph asks for an EditGoodsActivity.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;

import dagger.Provides;

@dagger.Module
public class EditGoodsActivityModel {
    private EditGoodsActivity mActivity;

    public EditGoodsActivityModel(EditGoodsActivity activity) {
        mActivity = activity;
    }

    @Provides
    public EditGoodsActivity provideEditGoodsActivityModel() {
        return mActivity;
    }
}
