/*
 * Dagger factory that builds ImplVinQueryActivity. get() asks activityProvider for the current
 * VinQueryActivity and passes it to the constructor. It then runs the members injector over the
 * new object before returning it. create() wraps both dependencies, and each get() call yields a
 * new instance.
 */
package com.zenmelia.taojianmall.aahome.vinquery.implpresent;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplVinQueryActivity_Factory implements Factory<ImplVinQueryActivity> {
  private final MembersInjector<ImplVinQueryActivity> implVinQueryActivityMembersInjector;
  private final Provider<VinQueryActivity> activityProvider;

  public ImplVinQueryActivity_Factory(
      MembersInjector<ImplVinQueryActivity> implVinQueryActivityMembersInjector,
      Provider<VinQueryActivity> activityProvider) {
    this.implVinQueryActivityMembersInjector = implVinQueryActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplVinQueryActivity get() {
    // Member injection runs after construction, so nothing the members injector sets is available
    // inside the constructor.
    return MembersInjectors.injectMembers(
        implVinQueryActivityMembersInjector, new ImplVinQueryActivity(activityProvider.get()));
  }

  public static Factory<ImplVinQueryActivity> create(
      MembersInjector<ImplVinQueryActivity> implVinQueryActivityMembersInjector,
      Provider<VinQueryActivity> activityProvider) {
    return new ImplVinQueryActivity_Factory(implVinQueryActivityMembersInjector, activityProvider);
  }
}
