/*
 * Declares the single injection entry point for EditGoodsActivity, backed by the
 * EditGoodsActivityModel module.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;

import dagger.Component;

@Component(modules = EditGoodsActivityModel.class)
public interface EditGoodsActivityComponent {
    void inject(EditGoodsActivity editGoodsActivity);
}
