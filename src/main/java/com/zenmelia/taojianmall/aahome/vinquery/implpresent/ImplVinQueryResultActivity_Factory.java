/*
 * Dagger factory that builds ImplVinQueryResultActivity. get() takes the current
 * VinQueryResultActivity from activityProvider and passes it to the constructor. It then applies
 * the members injector to the new object and returns it. create() is the static entry point that
 * wraps both dependencies, and every get() call produces a fresh instance, not a shared one.
 */
package com.zenmelia.taojianmall.aahome.vinquery.implpresent;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplVinQueryResultActivity_Factory
    implements Factory<ImplVinQueryResultActivity> {
  private final MembersInjector<ImplVinQueryResultActivity> implVinQueryResultActivityMembersInjector;

  private final Provider<VinQueryResultActivity> activityProvider;

  public ImplVinQueryResultActivity_Factory(
      MembersInjector<ImplVinQueryResultActivity> implVinQueryResultActivityMembersInjector,
      Provider<VinQueryResultActivity> activityProvider) {
    this.implVinQueryResultActivityMembersInjector = implVinQueryResultActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplVinQueryResultActivity get() {
    // Member injection runs only after the constructor returns, so nothing the members injector
    // sets is visible during construction.
    return MembersInjectors.injectMembers(
        implVinQueryResultActivityMembersInjector,
        new ImplVinQueryResultActivity(activityProvider.get()));
  }

  public static Factory<ImplVinQueryResultActivity> create(
      MembersInjector<ImplVinQueryResultActivity> implVinQueryResultActivityMembersInjector,
      Provider<VinQueryResultActivity> activityProvider) {
    return new ImplVinQueryResultActivity_Factory(
        implVinQueryResultActivityMembersInjector, activityProvider);
  }
}
