/*
 * Dagger module holding the ModifyOrderAmountActivity given to its constructor and supplying that
 * one instance whenever the graph needs the activity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;

import dagger.Provides;

@dagger.Module
public class ModifyOrderAmountActivityModel {
    private ModifyOrderAmountActivity mActivity;

    public ModifyOrderAmountActivityModel(ModifyOrderAmountActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public ModifyOrderAmountActivity provideModifyOrderAmountActivityModel() {
        // Returns the same stored reference every time.
        return mActivity;
    }

}
