/*
 * Supplies ImplMyInfoLTListActivity presenters to the dependency graph. On each get(), the
 * MyInfoLTListActivity provider is asked for the screen, the presenter is constructed with it, and
 * the members injector completes the object before it is returned. create() simply wraps the
 * constructor.
 */
package com.zenmelia.taojianmall.aahome.message.implpresent;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoLTListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyInfoLTListActivity_Factory implements Factory<ImplMyInfoLTListActivity> {
  private final MembersInjector<ImplMyInfoLTListActivity> implMyInfoLTListActivityMembersInjector;

  private final Provider<MyInfoLTListActivity> activityProvider;

  public ImplMyInfoLTListActivity_Factory(
      MembersInjector<ImplMyInfoLTListActivity> implMyInfoLTListActivityMembersInjector,
      Provider<MyInfoLTListActivity> activityProvider) {
    this.implMyInfoLTListActivityMembersInjector = implMyInfoLTListActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplMyInfoLTListActivity get() {
    // injectMembers returns the same instance it was given, so the caller receives the fully
    // injected presenter.
    return MembersInjectors.injectMembers(
        implMyInfoLTListActivityMembersInjector,
        new ImplMyInfoLTListActivity(activityProvider.get()));
  }

  public static Factory<ImplMyInfoLTListActivity> create(
      MembersInjector<ImplMyInfoLTListActivity> implMyInfoLTListActivityMembersInjector,
      Provider<MyInfoLTListActivity> activityProvider) {
    return new ImplMyInfoLTListActivity_Factory(implMyInfoLTListActivityMembersInjector, activityProvider);
  }
}
