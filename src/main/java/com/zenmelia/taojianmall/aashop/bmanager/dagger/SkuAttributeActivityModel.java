/*
 * Dagger module that hands out the SkuAttributeActivity it was constructed with, so objects whose
 * constructors need that activity can be injected by a component.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SkuAttributeActivityModel {
    private SkuAttributeActivity mActivity;

    public SkuAttributeActivityModel(SkuAttributeActivity activity) {
        mActivity=activity;
    }
    @Provides
    public SkuAttributeActivity provideSkuAttributeActivityModel() {
        return mActivity;
    }

}
