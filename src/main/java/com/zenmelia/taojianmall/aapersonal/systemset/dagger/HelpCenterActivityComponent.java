/*
 * Declares the single injection entry point for the help center screen, built from
 * HelpCenterActivityModel.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.dagger;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity;

import dagger.Component;

/**
 * Activity  的 Component
 */

@Component(modules = HelpCenterActivityModel.class)
public interface HelpCenterActivityComponent {
    void inject(HelpCenterActivity activity);
}
