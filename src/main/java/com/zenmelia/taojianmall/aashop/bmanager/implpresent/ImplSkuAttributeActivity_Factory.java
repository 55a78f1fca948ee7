/*
 * Builds ImplSkuAttributeActivity objects for Dagger. get() takes a SkuAttributeActivity from the
 * provider, constructs the presenter with it, then runs the members injector on the new object and
 * returns it, so each call yields a fresh presenter.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplSkuAttributeActivity_Factory implements Factory<ImplSkuAttributeActivity> {
  private final MembersInjector<ImplSkuAttributeActivity> implSkuAttributeActivityMembersInjector;

  private final Provider<SkuAttributeActivity> activityProvider;

  public ImplSkuAttributeActivity_Factory(
      MembersInjector<ImplSkuAttributeActivity> implSkuAttributeActivityMembersInjector,
      Provider<SkuAttributeActivity> activityProvider) {
    this.implSkuAttributeActivityMembersInjector = implSkuAttributeActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplSkuAttributeActivity get() {
    // The constructor runs first, so member injection works on a fully built presenter.
    return MembersInjectors.injectMembers(
        implSkuAttributeActivityMembersInjector,
        new ImplSkuAttributeActivity(activityProvider.get()));
  }

  /**
   * Static entry point that gives the same result as the public constructor with these two
   * arguments.
   */
  public static Factory<ImplSkuAttributeActivity> create(
      MembersInjector<ImplSkuAttributeActivity> implSkuAttributeActivityMembersInjector,
      Provider<SkuAttributeActivity> activityProvider) {
    return new ImplSkuAttributeActivity_Factory(implSkuAttributeActivityMembersInjector, activityProvider);
  }
}
