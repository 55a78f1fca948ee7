/*
 * Builds an ImplTopListActivity on every get(). It takes a TopListActivity from the provider,
 * passes it to the constructor, then runs the members injector over the new object before
 * returning it.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.implpresent;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplTopListActivity_Factory implements Factory<ImplTopListActivity> {
  private final MembersInjector<ImplTopListActivity> implTopListActivityMembersInjector;

  private final Provider<TopListActivity> activityProvider;

  public ImplTopListActivity_Factory(
      MembersInjector<ImplTopListActivity> implTopListActivityMembersInjector,
      Provider<TopListActivity> activityProvider) {
    this.implTopListActivityMembersInjector = implTopListActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplTopListActivity get() {
    // No instance is cached, so each call gives a new presenter. Construction happens before
    // member injection.
    return MembersInjectors.injectMembers(
        implTopListActivityMembersInjector, new ImplTopListActivity(activityProvider.get()));
  }

  /**
   * Static entry point for components to wire this factory from its injector and activity
   * provider.
   */
  public static Factory<ImplTopListActivity> create(
      MembersInjector<ImplTopListActivity> implTopListActivityMembersInjector,
      Provider<TopListActivity> activityProvider) {
    return new ImplTopListActivity_Factory(implTopListActivityMembersInjector, activityProvider);
  }
}
