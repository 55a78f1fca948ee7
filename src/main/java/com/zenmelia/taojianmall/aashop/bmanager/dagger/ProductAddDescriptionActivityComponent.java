/*
 * Declares a Dagger component that uses ProductAddDescriptionActivityModel to inject a
 * ProductAddDescriptionActivity; DaggerProductAddDescriptionActivityComponent implements it.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;

import dagger.Component;

@Component(modules = {ProductAddDescriptionActivityModel.class})
public interface ProductAddDescriptionActivityComponent {
    void inject(ProductAddDescriptionActivity productAddDescriptionActivity);
}
