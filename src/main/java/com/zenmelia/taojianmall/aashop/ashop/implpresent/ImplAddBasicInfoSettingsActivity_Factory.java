/*
 * Dagger factory that builds ImplAddBasicInfoSettingsActivity. get() asks activityProvider for the
 * screen, constructs a new presenter with it, and runs the result through the members injector
 * before returning it. create is the static entry point that wires the two collaborators into a
 * factory.
 */
package com.zenmelia.taojianmall.aashop.ashop.implpresent;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplAddBasicInfoSettingsActivity_Factory
        implements Factory<ImplAddBasicInfoSettingsActivity> {
  private final MembersInjector<ImplAddBasicInfoSettingsActivity>
      implAddBasicInfoSettingsActivityMembersInjector;

  private final Provider<AddBasicInfoSettingsActivity> activityProvider;

  public ImplAddBasicInfoSettingsActivity_Factory(
      MembersInjector<ImplAddBasicInfoSettingsActivity>
          implAddBasicInfoSettingsActivityMembersInjector,
      Provider<AddBasicInfoSettingsActivity> activityProvider) {
    this.implAddBasicInfoSettingsActivityMembersInjector =
        implAddBasicInfoSettingsActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplAddBasicInfoSettingsActivity get() {
    // Each call constructs a fresh presenter, so a caller that wants one shared instance must keep
    // the result; member injection runs after construction.
    return MembersInjectors.injectMembers(
        implAddBasicInfoSettingsActivityMembersInjector,
        new ImplAddBasicInfoSettingsActivity(
            activityProvider.get()));
  }

  public static Factory<ImplAddBasicInfoSettingsActivity> create(
      MembersInjector<ImplAddBasicInfoSettingsActivity>
          implAddBasicInfoSettingsActivityMembersInjector,
      Provider<AddBasicInfoSettingsActivity> activityProvider) {
    return new ImplAddBasicInfoSettingsActivity_Factory(
        implAddBasicInfoSettingsActivityMembersInjector,
        activityProvider);
  }
}
