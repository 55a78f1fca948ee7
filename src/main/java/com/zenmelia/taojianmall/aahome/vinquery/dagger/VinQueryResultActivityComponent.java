/*
 * Declares the Dagger component that injects a VinQueryResultActivity from the bindings of
 * VinQueryResultActivityModel.
 */
package com.zenmelia.taojianmall.aahome.vinquery.dagger;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity;

import dagger.Component;

@Component(modules = VinQueryResultActivityModel.class)
public interface VinQueryResultActivityComponent {
    void inject(VinQueryResultActivity aboutActivity);
}
