/*
 * Declares the single injection entry point for ProductPropertyActivity, backed by the
 * ProductPropertyActivityModel module.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductPropertyActivity;

import dagger.Component;

@Component(modules = ProductPropertyActivityModel.class)
public interface ProductPropertyActivityComponent {
    void inject(ProductPropertyActivity productPropertyActivity);
}
