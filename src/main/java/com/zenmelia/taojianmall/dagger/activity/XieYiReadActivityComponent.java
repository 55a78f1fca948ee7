/*
 * Dagger component that injects a XieYiReadActivity from XieYiReadActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;

import dagger.Component;

@Component(modules = XieYiReadActivityModel.class)
public interface XieYiReadActivityComponent {
    void inject(XieYiReadActivity activity);
}
