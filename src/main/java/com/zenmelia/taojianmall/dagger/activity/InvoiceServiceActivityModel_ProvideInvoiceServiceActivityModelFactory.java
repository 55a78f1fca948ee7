/*
 * Dagger Factory for InvoiceServiceActivity: create wraps an InvoiceServiceActivityModel, and get
 * asks that module for the activity on every call rather than keeping its own copy.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.InvoiceServiceActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class InvoiceServiceActivityModel_ProvideInvoiceServiceActivityModelFactory implements Factory<InvoiceServiceActivity> {
  private final InvoiceServiceActivityModel module;

  public InvoiceServiceActivityModel_ProvideInvoiceServiceActivityModelFactory(InvoiceServiceActivityModel module) {
    this.module = module;
  }

  @Override
  public InvoiceServiceActivity get() {
    // Null from the module is not returned; checkNotNull throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
            module.provideInvoiceServiceActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceServiceActivity> create(InvoiceServiceActivityModel module) {
    return new InvoiceServiceActivityModel_ProvideInvoiceServiceActivityModelFactory(module);
  }

}
