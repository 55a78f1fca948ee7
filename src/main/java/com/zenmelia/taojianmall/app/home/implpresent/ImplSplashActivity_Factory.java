/*
 * Dagger Factory for ImplSplashActivity. get() takes a SplashActivity from the provider, wraps it
 * in a fresh presenter, and passes that presenter through the members injector before returning
 * it. create wraps the constructor.
 */
package com.zenmelia.taojianmall.app.home.implpresent;

import com.zenmelia.taojianmall.app.home.activity.SplashActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplSplashActivity_Factory implements Factory<ImplSplashActivity> {
  private final MembersInjector<ImplSplashActivity> implSplashActivityMembersInjector;
  private final Provider<SplashActivity> activityProvider;

  public ImplSplashActivity_Factory(
      MembersInjector<ImplSplashActivity> implSplashActivityMembersInjector,
      Provider<SplashActivity> activityProvider) {
    this.implSplashActivityMembersInjector = implSplashActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplSplashActivity get() {
    // Returns a new presenter on every call; the injector runs after the constructor, so the
    // activity reference is already set.
    return MembersInjectors.injectMembers(
        implSplashActivityMembersInjector, new ImplSplashActivity(activityProvider.get()));
  }

  public static Factory<ImplSplashActivity> create(
      MembersInjector<ImplSplashActivity> implSplashActivityMembersInjector,
      Provider<SplashActivity> activityProvider) {
    return new ImplSplashActivity_Factory(implSplashActivityMembersInjector, activityProvider);
  }
}
