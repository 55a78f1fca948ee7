/*
 * Supplies ImplInvoiceServiceActivity instances through the dagger Factory interface. Each get
 * call takes the current InvoiceServiceActivity from the provider, builds a new presenter around
 * it, and runs it through the members injector before returning it.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.InvoiceServiceActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplInvoiceServiceActivity_Factory implements Factory<ImplInvoiceServiceActivity> {
  private final MembersInjector<ImplInvoiceServiceActivity> implInvoiceServiceActivityMembersInjector;
  private final Provider<InvoiceServiceActivity> activityProvider;

  public ImplInvoiceServiceActivity_Factory(MembersInjector<ImplInvoiceServiceActivity> implInvoiceServiceActivityMembersInjector, Provider<InvoiceServiceActivity> activityProvider) {  
    this.implInvoiceServiceActivityMembersInjector = implInvoiceServiceActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplInvoiceServiceActivity get() {  
    // A new presenter is built on every call and nothing is cached, so two get calls give two
    // separate lists.
    return MembersInjectors.injectMembers(implInvoiceServiceActivityMembersInjector, new ImplInvoiceServiceActivity(activityProvider.get()));
  }

  /**
   * Same as the constructor. The injector comes first and the activity provider second.
   */
  public static Factory<ImplInvoiceServiceActivity> create(MembersInjector<ImplInvoiceServiceActivity> implInvoiceServiceActivityMembersInjector, Provider<InvoiceServiceActivity> activityProvider) {  
    return new ImplInvoiceServiceActivity_Factory(implInvoiceServiceActivityMembersInjector, activityProvider);
  }
}
