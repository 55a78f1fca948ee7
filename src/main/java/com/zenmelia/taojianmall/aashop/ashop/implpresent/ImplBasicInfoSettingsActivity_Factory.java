/*
 * Dagger factory for ImplBasicInfoSettingsActivity that holds a members injector and a provider
 * for the screen it serves. get() builds a new presenter around activityProvider.get() and passes
 * it through MembersInjectors.injectMembers; create wraps the same two arguments into a factory.
 */
package com.zenmelia.taojianmall.aashop.ashop.implpresent;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplBasicInfoSettingsActivity_Factory
        implements Factory<ImplBasicInfoSettingsActivity> {
  private final MembersInjector<ImplBasicInfoSettingsActivity>
      implBasicInfoSettingsActivityMembersInjector;

  /**
   * Queried on every get(), so the presenter receives whatever activity the provider supplies at
   * that moment.
   */
  private final Provider<BasicInfoSettingsActivity> activityProvider;

  public ImplBasicInfoSettingsActivity_Factory(
      MembersInjector<ImplBasicInfoSettingsActivity>
          implBasicInfoSettingsActivityMembersInjector,
      Provider<BasicInfoSettingsActivity> activityProvider) {
    this.implBasicInfoSettingsActivityMembersInjector =
        implBasicInfoSettingsActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplBasicInfoSettingsActivity get() {
    // Construction happens before member injection, so the constructor sees only the activity.
    return MembersInjectors.injectMembers(
        implBasicInfoSettingsActivityMembersInjector,
        new ImplBasicInfoSettingsActivity(
            activityProvider.get()));
  }

  public static Factory<ImplBasicInfoSettingsActivity> create(
      MembersInjector<ImplBasicInfoSettingsActivity>
          implBasicInfoSettingsActivityMembersInjector,
      Provider<BasicInfoSettingsActivity> activityProvider) {
    return new ImplBasicInfoSettingsActivity_Factory(
        implBasicInfoSettingsActivityMembersInjector,
        activityProvider);
  }
}
