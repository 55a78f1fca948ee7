/*
 * Dagger component that uses BasicInfoSettingsActivityModel to fill the injectable members of a
 * BasicInfoSettingsActivity through inject.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;

import dagger.Component;

@Component(modules = BasicInfoSettingsActivityModel.class)
public interface BasicInfoSettingsActivityComponent {
    void inject(BasicInfoSettingsActivity context);
}
