/*
 * Dependency-injection factory for ImplAfterSaleDetailsActivity. get takes an
 * AfterSaleDetailsActivity from the provider and calls the injected constructor with it. It then
 * passes the new object through the members injector, so injected fields are filled before it is
 * returned. create is a static shortcut for the constructor.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.activity.AfterSaleDetailsActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplAfterSaleDetailsActivity_Factory implements Factory<ImplAfterSaleDetailsActivity> {
  private final MembersInjector<ImplAfterSaleDetailsActivity>
      implAfterSaleDetailsActivityMembersInjector;

  private final Provider<AfterSaleDetailsActivity> activityProvider;

  public ImplAfterSaleDetailsActivity_Factory(
      MembersInjector<ImplAfterSaleDetailsActivity> implAfterSaleDetailsActivityMembersInjector,
      Provider<AfterSaleDetailsActivity> activityProvider) {
    this.implAfterSaleDetailsActivityMembersInjector =
        implAfterSaleDetailsActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplAfterSaleDetailsActivity get() {
    // Builds a new presenter on every get call; nothing is cached here.
    return MembersInjectors.injectMembers(
        implAfterSaleDetailsActivityMembersInjector,
        new ImplAfterSaleDetailsActivity(activityProvider.get()));
  }

  public static Factory<ImplAfterSaleDetailsActivity> create(
      MembersInjector<ImplAfterSaleDetailsActivity> implAfterSaleDetailsActivityMembersInjector,
      Provider<AfterSaleDetailsActivity> activityProvider) {
    return new ImplAfterSaleDetailsActivity_Factory(
        implAfterSaleDetailsActivityMembersInjector, activityProvider);
  }
}
