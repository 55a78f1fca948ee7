/*
 * Builds ImplSaleAfterSaleDetailsActivity objects for dependency injection. get() pulls the
 * activity from activityProvider, constructs a new presenter around it, and applies the members
 * injector before returning it. The static create() is a plain wrapper around the constructor.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.implpresent;

import com.zenmelia.taojianmall.aashop.gshouhou.uiactivity.SaleAfterSaleDetailsActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplSaleAfterSaleDetailsActivity_Factory implements Factory<ImplSaleAfterSaleDetailsActivity> {
  private final MembersInjector<ImplSaleAfterSaleDetailsActivity> implSaleAfterSaleDetailsActivityMembersInjector;
  private final Provider<SaleAfterSaleDetailsActivity> activityProvider;

  public ImplSaleAfterSaleDetailsActivity_Factory(
      MembersInjector<ImplSaleAfterSaleDetailsActivity> implSaleAfterSaleDetailsActivityMembersInjector, Provider<SaleAfterSaleDetailsActivity> activityProvider) {
    this.implSaleAfterSaleDetailsActivityMembersInjector = implSaleAfterSaleDetailsActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplSaleAfterSaleDetailsActivity get() {
    // A new presenter is built on every call, and the activity is fetched from the provider each
    // time rather than held by the factory.
    return MembersInjectors.injectMembers(
        implSaleAfterSaleDetailsActivityMembersInjector, new ImplSaleAfterSaleDetailsActivity(activityProvider.get()));
  }

  public static Factory<ImplSaleAfterSaleDetailsActivity> create(
      MembersInjector<ImplSaleAfterSaleDetailsActivity> implSaleAfterSaleDetailsActivityMembersInjector, Provider<SaleAfterSaleDetailsActivity> activityProvider) {
    return new ImplSaleAfterSaleDetailsActivity_Factory(implSaleAfterSaleDetailsActivityMembersInjector, activityProvider);
  }
}
