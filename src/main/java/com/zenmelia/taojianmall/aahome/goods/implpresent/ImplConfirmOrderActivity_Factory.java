/*
 * Supplies ImplConfirmOrderActivity instances for dependency injection. get() creates a fresh
 * presenter bound to the activity from activityProvider and runs the members injector on it before
 * returning it.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplConfirmOrderActivity_Factory implements Factory<ImplConfirmOrderActivity> {
  /**
   * Fills the injected members of each presenter after it is constructed.
   */
  private final MembersInjector<ImplConfirmOrderActivity> implConfirmOrderActivityMembersInjector;

  private final Provider<ConfirmOrderActivity> activityProvider;

  public ImplConfirmOrderActivity_Factory(
      MembersInjector<ImplConfirmOrderActivity> implConfirmOrderActivityMembersInjector,
      Provider<ConfirmOrderActivity> activityProvider) {
    this.implConfirmOrderActivityMembersInjector = implConfirmOrderActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplConfirmOrderActivity get() {
    // Builds a new presenter on each call. The activity is fetched from the provider at that
    // moment, not when the factory is created.
    return MembersInjectors.injectMembers(
        implConfirmOrderActivityMembersInjector, new ImplConfirmOrderActivity(activityProvider.get()));
  }

  /**
   * Static helper that only wraps the injector and provider in a new factory.
   */
  public static Factory<ImplConfirmOrderActivity> create(
      MembersInjector<ImplConfirmOrderActivity> implConfirmOrderActivityMembersInjector,
      Provider<ConfirmOrderActivity> activityProvider) {
    return new ImplConfirmOrderActivity_Factory(implConfirmOrderActivityMembersInjector, activityProvider);
  }
}
