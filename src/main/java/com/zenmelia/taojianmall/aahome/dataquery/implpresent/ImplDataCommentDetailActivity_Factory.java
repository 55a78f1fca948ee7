/*
 * Dagger Factory that builds an ImplDataCommentDetailActivity around the DataCommentDetailActivity
 * supplied by its Provider. It then runs the MembersInjector on the new instance before returning
 * it. Each get() call creates a fresh presenter and asks the provider for the activity again.
 * create is a static shortcut to the constructor.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplDataCommentDetailActivity_Factory implements Factory<ImplDataCommentDetailActivity> {
  private final MembersInjector<ImplDataCommentDetailActivity> implDataCommentDetailActivityMembersInjector;
  private final Provider<DataCommentDetailActivity> activityProvider;

  public ImplDataCommentDetailActivity_Factory(
      MembersInjector<ImplDataCommentDetailActivity> implDataCommentDetailActivityMembersInjector,
      Provider<DataCommentDetailActivity> activityProvider) {
    this.implDataCommentDetailActivityMembersInjector = implDataCommentDetailActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplDataCommentDetailActivity get() {
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor body runs.
    return MembersInjectors.injectMembers(
        implDataCommentDetailActivityMembersInjector,
        new ImplDataCommentDetailActivity(activityProvider.get()));
  }

  public static Factory<ImplDataCommentDetailActivity> create(
      MembersInjector<ImplDataCommentDetailActivity> implDataCommentDetailActivityMembersInjector,
      Provider<DataCommentDetailActivity> activityProvider) {
    return new ImplDataCommentDetailActivity_Factory(
        implDataCommentDetailActivityMembersInjector, activityProvider);
  }
}
