/*
 * Builds ImplApplyForAuthenticationActivity instances for the dependency graph: each get
 * constructs one with the activity from activityProvider, then runs the members injector on it
 * before returning it. The static create only wraps the two arguments, so no presenter exists
 * until get is called.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplApplyForAuthenticationActivity_Factory implements Factory<ImplApplyForAuthenticationActivity> {
  private final MembersInjector<ImplApplyForAuthenticationActivity> implApplyForAuthenticationActivityMembersInjector;

  private final Provider<ApplyForAuthenticationActivity> activityProvider;

  public ImplApplyForAuthenticationActivity_Factory(
      MembersInjector<ImplApplyForAuthenticationActivity>
          implApplyForAuthenticationActivityMembersInjector,
      Provider<ApplyForAuthenticationActivity> activityProvider) {
    this.implApplyForAuthenticationActivityMembersInjector =
        implApplyForAuthenticationActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplApplyForAuthenticationActivity get() {
    // Construction has to come before member injection because the injector works on an existing
    // object; the value returned is that same newly built instance.
    return MembersInjectors.injectMembers(
        implApplyForAuthenticationActivityMembersInjector,
        new ImplApplyForAuthenticationActivity(activityProvider.get()));
  }

  public static Factory<ImplApplyForAuthenticationActivity> create(
      MembersInjector<ImplApplyForAuthenticationActivity>
          implApplyForAuthenticationActivityMembersInjector,
      Provider<ApplyForAuthenticationActivity> activityProvider) {
    return new ImplApplyForAuthenticationActivity_Factory(
        implApplyForAuthenticationActivityMembersInjector, activityProvider);
  }
}
