/*
 * Supplies ImplSelectSpecActivity instances for dependency injection. Each one is constructed with
 * the activity from mActivityProvider, and then the members injector is run on it.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenmelia.taojianmall.aahome.goods.SelectSpecActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplSelectSpecActivity_Factory implements Factory<ImplSelectSpecActivity> {
  /**
   * Applied to each new presenter to set its injected members once construction is done.
   */
  private final MembersInjector<ImplSelectSpecActivity> implSelectSpecActivityMembersInjector;

  private final Provider<SelectSpecActivity> mActivityProvider;

  public ImplSelectSpecActivity_Factory(
      MembersInjector<ImplSelectSpecActivity> implSelectSpecActivityMembersInjector,
      Provider<SelectSpecActivity> mActivityProvider) {
    this.implSelectSpecActivityMembersInjector = implSelectSpecActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplSelectSpecActivity get() {
    // Every call returns a distinct presenter, and none is cached. The activity is read from the
    // provider at call time.
    return MembersInjectors.injectMembers(
        implSelectSpecActivityMembersInjector, new ImplSelectSpecActivity(mActivityProvider.get()));
  }

  /**
   * Static helper that stores both dependencies in a new factory and performs no injection itself.
   */
  public static Factory<ImplSelectSpecActivity> create(
      MembersInjector<ImplSelectSpecActivity> implSelectSpecActivityMembersInjector,
      Provider<SelectSpecActivity> mActivityProvider) {
    return new ImplSelectSpecActivity_Factory(implSelectSpecActivityMembersInjector, mActivityProvider);
  }
}
