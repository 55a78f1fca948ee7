/*
 * Produces ImplApplyForAuthenticationTwoActivity objects for the dependency graph. get asks
 * activityProvider for the activity, passes it to the constructor, and hands the new object
 * through the members injector before returning it; create stores the two inputs and defers all
 * construction to get.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationTwoActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplApplyForAuthenticationTwoActivity_Factory
    implements Factory<ImplApplyForAuthenticationTwoActivity> {
  private final MembersInjector<ImplApplyForAuthenticationTwoActivity>
      implApplyForAuthenticationTwoActivityMembersInjector;

  private final Provider<ApplyForAuthenticationTwoActivity> activityProvider;

  public ImplApplyForAuthenticationTwoActivity_Factory(
      MembersInjector<ImplApplyForAuthenticationTwoActivity>
          implApplyForAuthenticationTwoActivityMembersInjector,
      Provider<ApplyForAuthenticationTwoActivity> activityProvider) {
    this.implApplyForAuthenticationTwoActivityMembersInjector =
        implApplyForAuthenticationTwoActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplApplyForAuthenticationTwoActivity get() {
    // Each call builds a new presenter around whatever activity the provider returns at that
    // moment, injected only after it is constructed.
    return MembersInjectors.injectMembers(
        implApplyForAuthenticationTwoActivityMembersInjector,
        new ImplApplyForAuthenticationTwoActivity(activityProvider.get()));
  }

  public static Factory<ImplApplyForAuthenticationTwoActivity> create(
      MembersInjector<ImplApplyForAuthenticationTwoActivity>
          implApplyForAuthenticationTwoActivityMembersInjector,
      Provider<ApplyForAuthenticationTwoActivity> activityProvider) {
    return new ImplApplyForAuthenticationTwoActivity_Factory(
        implApplyForAuthenticationTwoActivityMembersInjector, activityProvider);
  }
}
