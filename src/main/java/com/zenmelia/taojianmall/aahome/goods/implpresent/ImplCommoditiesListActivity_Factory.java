/*
 * Dagger factory for ImplCommoditiesListActivity. get() takes a CommoditiesListActivity from
 * activityProvider, passes it to the presenter's constructor, runs the members injector on the new
 * presenter and returns it. Every get() creates a new presenter. The static create builds the
 * factory from the same two arguments as the constructor.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplCommoditiesListActivity_Factory implements Factory<ImplCommoditiesListActivity> {
  private final MembersInjector<ImplCommoditiesListActivity> implCommoditiesListActivityMembersInjector;

  private final Provider<CommoditiesListActivity> activityProvider;

  public ImplCommoditiesListActivity_Factory(
      MembersInjector<ImplCommoditiesListActivity> implCommoditiesListActivityMembersInjector,
      Provider<CommoditiesListActivity> activityProvider) {
    this.implCommoditiesListActivityMembersInjector = implCommoditiesListActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplCommoditiesListActivity get() {
    // The injector runs on an already-constructed presenter, so the activity is set before any
    // injected fields.
    return MembersInjectors.injectMembers(
        implCommoditiesListActivityMembersInjector,
        new ImplCommoditiesListActivity(activityProvider.get()));
  }

  public static Factory<ImplCommoditiesListActivity> create(
      MembersInjector<ImplCommoditiesListActivity> implCommoditiesListActivityMembersInjector,
      Provider<CommoditiesListActivity> activityProvider) {
    return new ImplCommoditiesListActivity_Factory(implCommoditiesListActivityMembersInjector, activityProvider);
  }
}
