/*
 * Declares the injection entry point for GoodsEvaluateManageActivity, with
 * GoodsEvaluateManageActivityModel as its only module.
 */
package com.zenmelia.taojianmall.aashop.fcomment.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity;

import dagger.Component;

@Component(modules = GoodsEvaluateManageActivityModel.class)
public interface GoodsEvaluateManageActivityComponent {
    void inject(GoodsEvaluateManageActivity activity);
}
