/*
 * Dagger module that keeps one VatActivity and provides it to the graph.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class VatActivityModel {
    private VatActivity mActivity;

    public VatActivityModel(VatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns the stored field as is; the factory rejects a null value.
     */
    @Provides
    public VatActivity provideVatActivityModel() {
        return mActivity;
    }
}
