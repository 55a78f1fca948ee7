/*
 * Dagger component that uses TemplateListActivityModel to fill a TemplateListActivity's injectable
 * members through inject.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity;

import dagger.Component;

@Component(modules = TemplateListActivityModel.class)
public interface TemplateListActivityComponent {
    void inject(TemplateListActivity context);
}
