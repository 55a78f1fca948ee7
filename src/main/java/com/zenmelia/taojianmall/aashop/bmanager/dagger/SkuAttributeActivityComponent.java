/*
 * Dagger component that takes its bindings from SkuAttributeActivityModel and injects them into a
 * SkuAttributeActivity.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;

import dagger.Component;

@Component(modules = SkuAttributeActivityModel.class)
public interface SkuAttributeActivityComponent {

    void  inject (SkuAttributeActivity skuActivity);
}
