/*
 * Dagger module that stores the VatDetailActivity from its constructor and offers it for
 * injection.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatDetailActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class VatDetailActivityModel {
    private VatDetailActivity mActivity;

    public VatDetailActivityModel(VatDetailActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns the stored reference; a null one makes the factory's get throw.
     */
    @Provides
    public VatDetailActivity provideVatDetailActivityModel() {
        return mActivity;
    }
}
