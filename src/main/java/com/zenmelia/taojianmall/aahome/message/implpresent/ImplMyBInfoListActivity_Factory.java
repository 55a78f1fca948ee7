/*
 * Creates ImplMyBInfoListActivity presenters on demand. get() fetches a MyBInfoListActivity from
 * its provider, hands it to the constructor, and then applies the members injector to the new
 * instance before returning it. Each call to get() yields a new presenter, and create() is a
 * static shortcut for the constructor.
 */
package com.zenmelia.taojianmall.aahome.message.implpresent;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyBInfoListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyBInfoListActivity_Factory implements Factory<ImplMyBInfoListActivity> {
  /**
   * Fills the presenter's injectable members after construction; it is applied to each new
   * instance that get() returns.
   */
  private final MembersInjector<ImplMyBInfoListActivity> implMyBInfoListActivityMembersInjector;

  private final Provider<MyBInfoListActivity> activityProvider;

  public ImplMyBInfoListActivity_Factory(
      MembersInjector<ImplMyBInfoListActivity> implMyBInfoListActivityMembersInjector,
      Provider<MyBInfoListActivity> activityProvider) {
    this.implMyBInfoListActivityMembersInjector = implMyBInfoListActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplMyBInfoListActivity get() {
    return MembersInjectors.injectMembers(
        implMyBInfoListActivityMembersInjector, new ImplMyBInfoListActivity(activityProvider.get()));
  }

  public static Factory<ImplMyBInfoListActivity> create(
      MembersInjector<ImplMyBInfoListActivity> implMyBInfoListActivityMembersInjector,
      Provider<MyBInfoListActivity> activityProvider) {
    return new ImplMyBInfoListActivity_Factory(
        implMyBInfoListActivityMembersInjector, activityProvider);
  }
}
