/*
 * Dagger component interface tying ConfirmOrderActivityModel to ConfirmOrderActivity. inject fills
 * the activity's injectable members from the module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;

import dagger.Component;

@Component(modules = ConfirmOrderActivityModel.class)
public interface ConfirmOrderActivityComponent {
    void inject(ConfirmOrderActivity confirmOrderActivity);
}
