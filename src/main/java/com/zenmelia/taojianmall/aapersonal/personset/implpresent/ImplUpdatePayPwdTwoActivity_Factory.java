/*
 * Provides ImplUpdatePayPwdTwoActivity to the dependency graph. get builds one around the activity
 * from activityProvider and passes it through the members injector before returning it; create
 * just stores the two inputs for later get calls.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplUpdatePayPwdTwoActivity_Factory implements Factory<ImplUpdatePayPwdTwoActivity> {
  private final MembersInjector<ImplUpdatePayPwdTwoActivity> implUpdatePayPwdTwoActivityMembersInjector;

  private final Provider<UpdatePayPwdTwoActivity> activityProvider;

  public ImplUpdatePayPwdTwoActivity_Factory(
      MembersInjector<ImplUpdatePayPwdTwoActivity> implUpdatePayPwdTwoActivityMembersInjector,
      Provider<UpdatePayPwdTwoActivity> activityProvider) {
    this.implUpdatePayPwdTwoActivityMembersInjector = implUpdatePayPwdTwoActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplUpdatePayPwdTwoActivity get() {
    // Every call yields a new presenter, built before injection because the injector needs the
    // finished object.
    return MembersInjectors.injectMembers(
        implUpdatePayPwdTwoActivityMembersInjector,
        new ImplUpdatePayPwdTwoActivity(activityProvider.get()));
  }

  public static Factory<ImplUpdatePayPwdTwoActivity> create(
      MembersInjector<ImplUpdatePayPwdTwoActivity> implUpdatePayPwdTwoActivityMembersInjector,
      Provider<UpdatePayPwdTwoActivity> activityProvider) {
    return new ImplUpdatePayPwdTwoActivity_Factory(
        implUpdatePayPwdTwoActivityMembersInjector, activityProvider);
  }
}
