/*
 * Dagger component that injects a VatDetailActivity using bindings from VatDetailActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatDetailActivity;

import dagger.Component;

@Component(modules = VatDetailActivityModel.class)
public interface VatDetailActivityComponent {
    void inject(VatDetailActivity activity);
}
