/*
 * Dagger component using ModifyOrderAmountActivityModel; inject fills a
 * ModifyOrderAmountActivity's @Inject members.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;

import dagger.Component;

@Component(modules = ModifyOrderAmountActivityModel.class)
public interface ModifyOrderAmountActivityComponent {
    void inject(ModifyOrderAmountActivity mActivity);
}
