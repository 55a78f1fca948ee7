/*
 * Dagger component that uses AddBasicInfoSettingsActivityModel to fill the injectable members of
 * an AddBasicInfoSettingsActivity through inject.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;

import dagger.Component;

@Component(modules = AddBasicInfoSettingsActivityModel.class)
public interface AddBasicInfoSettingsActivityComponent {
    void inject(AddBasicInfoSettingsActivity context);
}
