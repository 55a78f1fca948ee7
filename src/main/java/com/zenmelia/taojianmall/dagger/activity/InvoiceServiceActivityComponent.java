/*
 * Dagger component over InvoiceServiceActivityModel; inject fills an InvoiceServiceActivity's
 * injected members from that module's bindings.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.InvoiceServiceActivity;

import dagger.Component;

@Component(modules = InvoiceServiceActivityModel.class)
public interface InvoiceServiceActivityComponent {
    void inject(InvoiceServiceActivity activity);
}
