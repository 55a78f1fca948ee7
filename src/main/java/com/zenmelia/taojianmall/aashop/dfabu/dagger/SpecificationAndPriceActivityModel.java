/*
 * Dagger module that binds the SpecificationAndPriceActivity given at construction, so injected
 * classes receive that same activity.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SpecificationAndPriceActivityModel {
    /**
     * Set once by the constructor and returned by every provide call.
     */
    private SpecificationAndPriceActivity mActivity;

    public SpecificationAndPriceActivityModel(SpecificationAndPriceActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    public SpecificationAndPriceActivity provideSpecificationAndPriceActivityModel() {
        return mActivity;
    }
}
