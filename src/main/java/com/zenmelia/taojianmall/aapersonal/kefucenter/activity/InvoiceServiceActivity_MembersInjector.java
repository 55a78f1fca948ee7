/*
 * Dagger injector that sets InvoiceServiceActivity.implActivity from a provider. injectMembers
 * rejects a null instance with a NullPointerException, while the static injectImplActivity assigns
 * the field without a null check.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplInvoiceServiceActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceServiceActivity_MembersInjector
    implements MembersInjector<InvoiceServiceActivity> {
  private final Provider<ImplInvoiceServiceActivity> implActivityProvider;

  public InvoiceServiceActivity_MembersInjector(
      Provider<ImplInvoiceServiceActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<InvoiceServiceActivity> create(
      Provider<ImplInvoiceServiceActivity> implActivityProvider) {
    return new InvoiceServiceActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(InvoiceServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // the provider's binding.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      InvoiceServiceActivity instance,
      Provider<ImplInvoiceServiceActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
