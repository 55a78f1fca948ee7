/*
 * Dagger module that keeps the InvoiceServiceActivity given to its constructor and provides that
 * same instance whenever an InvoiceServiceActivity is injected.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.InvoiceServiceActivity;

import dagger.Provides;

@dagger.Module
public  class InvoiceServiceActivityModel {
  private InvoiceServiceActivity mActivity;

  public InvoiceServiceActivityModel(InvoiceServiceActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public InvoiceServiceActivity provideInvoiceServiceActivityModel() {
    return mActivity;
  }

}
