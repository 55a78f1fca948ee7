/*
 * Declares the single injection entry point for ProductAddDescriptionActivity, backed by the
 * ProductAddDescriptionActivityModel module.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;

import dagger.Component;

@Component(modules = ProductAddDescriptionActivityModel.class)
public interface ProductAddDescriptionActivityComponent {
    void inject(ProductAddDescriptionActivity productAddDescriptionActivity);
}
