/*
 * Dagger Factory for ImplDataCommentListActivity. get() constructs the presenter with the
 * DataCommentListActivity from its Provider and then applies the MembersInjector to it. A new
 * presenter is made on every get() call. The static create method only wraps the constructor.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplDataCommentListActivity_Factory implements Factory<ImplDataCommentListActivity> {
  private final MembersInjector<ImplDataCommentListActivity> implDataCommentListActivityMembersInjector;
  private final Provider<DataCommentListActivity> activityProvider;

  public ImplDataCommentListActivity_Factory(
      MembersInjector<ImplDataCommentListActivity> implDataCommentListActivityMembersInjector,
      Provider<DataCommentListActivity> activityProvider) {
    this.implDataCommentListActivityMembersInjector = implDataCommentListActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplDataCommentListActivity get() {
    // The instance is fully constructed first and only then given its injected members, so those
    // members are unset inside the constructor.
    return MembersInjectors.injectMembers(
        implDataCommentListActivityMembersInjector,
        new ImplDataCommentListActivity(activityProvider.get()));
  }

  public static Factory<ImplDataCommentListActivity> create(
      MembersInjector<ImplDataCommentListActivity> implDataCommentListActivityMembersInjector,
      Provider<DataCommentListActivity> activityProvider) {
    return new ImplDataCommentListActivity_Factory(
        implDataCommentListActivityMembersInjector, activityProvider);
  }
}
