/*
 * Dagger module that keeps the TemplateListActivity passed in and returns that same instance as
 * the graph's binding for that type.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity;

import dagger.Provides;

@dagger.Module
public class TemplateListActivityModel {
    private TemplateListActivity mActivity;

    /**
     * Pass a non-null activity, since the factory throws if the provider method returns null.
     */
    public TemplateListActivityModel(TemplateListActivity mActivity) {
        this.mActivity = mActivity;
    }

    @Provides
    public TemplateListActivity provideAddBankCardActivityModel() {
        return mActivity;
    }
}
