/*
 * Creates a new ImplHelpCenterActivity on each get(): it takes the HelpCenterActivity from
 * activityProvider, passes it to the constructor, then applies the given members injector. In
 * DaggerHelpCenterActivityComponent that injector is a no-op and the provider is the module's
 * factory, so each call yields a presenter bound to the module's single activity.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.implpresent;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplHelpCenterActivity_Factory implements Factory<ImplHelpCenterActivity> {
  private final MembersInjector<ImplHelpCenterActivity> implHelpCenterActivityMembersInjector;

  private final Provider<HelpCenterActivity> activityProvider;

  public ImplHelpCenterActivity_Factory(
      MembersInjector<ImplHelpCenterActivity> implHelpCenterActivityMembersInjector,
      Provider<HelpCenterActivity> activityProvider) {
    this.implHelpCenterActivityMembersInjector = implHelpCenterActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplHelpCenterActivity get() {
    // Injection runs after construction, so anything the injector sets is not yet available inside
    // the constructor.
    return MembersInjectors.injectMembers(
        implHelpCenterActivityMembersInjector, new ImplHelpCenterActivity(activityProvider.get()));
  }

  public static Factory<ImplHelpCenterActivity> create(
      MembersInjector<ImplHelpCenterActivity> implHelpCenterActivityMembersInjector,
      Provider<HelpCenterActivity> activityProvider) {
    return new ImplHelpCenterActivity_Factory(
        implHelpCenterActivityMembersInjector, activityProvider);
  }
}
