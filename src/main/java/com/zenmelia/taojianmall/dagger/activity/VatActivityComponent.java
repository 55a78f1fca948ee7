/*
 * Dagger component that injects a VatActivity with bindings from VatActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;

import dagger.Component;

@Component(modules = VatActivityModel.class)
public interface VatActivityComponent {

    void inject(VatActivity activity);
}
