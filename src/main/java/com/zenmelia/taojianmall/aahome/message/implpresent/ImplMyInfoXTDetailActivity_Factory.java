/*
 * Creates ImplMyInfoXTDetailActivity presenters. get() asks the provider for a
 * MyInfoXTDetailActivity, builds the presenter around it, and runs the members injector on the
 * result before returning it. The provider is asked again on every get(), and create() just
 * forwards both dependencies to the constructor.
 */
package com.zenmelia.taojianmall.aahome.message.implpresent;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoXTDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyInfoXTDetailActivity_Factory implements Factory<ImplMyInfoXTDetailActivity> {
  private final MembersInjector<ImplMyInfoXTDetailActivity>
      implMyInfoXTDetailActivityMembersInjector;

  private final Provider<MyInfoXTDetailActivity> activityProvider;

  public ImplMyInfoXTDetailActivity_Factory(
      MembersInjector<ImplMyInfoXTDetailActivity> implMyInfoXTDetailActivityMembersInjector,
      Provider<MyInfoXTDetailActivity> activityProvider) {
    this.implMyInfoXTDetailActivityMembersInjector = implMyInfoXTDetailActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplMyInfoXTDetailActivity get() {
    // Order matters here: the constructor needs the activity, and member injection can only run on
    // an instance that already exists.
    return MembersInjectors.injectMembers(
        implMyInfoXTDetailActivityMembersInjector,
        new ImplMyInfoXTDetailActivity(activityProvider.get()));
  }

  public static Factory<ImplMyInfoXTDetailActivity> create(
      MembersInjector<ImplMyInfoXTDetailActivity> implMyInfoXTDetailActivityMembersInjector,
      Provider<MyInfoXTDetailActivity> activityProvider) {
    return new ImplMyInfoXTDetailActivity_Factory(
        implMyInfoXTDetailActivityMembersInjector, activityProvider);
  }
}
