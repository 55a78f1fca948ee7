/*
 * Declares the Dagger component that injects a VinQueryActivity from the bindings of
 * VinQueryActivityModel.
 */
package com.zenmelia.taojianmall.aahome.vinquery.dagger;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;

import dagger.Component;

@Component(modules = VinQueryActivityModel.class)
public interface VinQueryActivityComponent {
    void inject(VinQueryActivity aboutActivity);
}
