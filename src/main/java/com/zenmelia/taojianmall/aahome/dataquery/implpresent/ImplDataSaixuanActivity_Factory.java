/*
 * Dagger Factory for ImplDataSaixuanActivity: each get() call builds a new presenter from the
 * activity its Provider supplies, then runs the members injector on it. create() is a static
 * shortcut for the constructor.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplDataSaixuanActivity_Factory implements Factory<ImplDataSaixuanActivity> {
  private final MembersInjector<ImplDataSaixuanActivity> implDataSaixuanActivityMembersInjector;

  private final Provider<DataSaixuanActivity> mActivityProvider;

  public ImplDataSaixuanActivity_Factory(
      MembersInjector<ImplDataSaixuanActivity> implDataSaixuanActivityMembersInjector,
      Provider<DataSaixuanActivity> mActivityProvider) {
    this.implDataSaixuanActivityMembersInjector = implDataSaixuanActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplDataSaixuanActivity get() {
    // The constructor runs first with the provided activity, and member injection follows on the
    // finished object, which is then returned.
    return MembersInjectors.injectMembers(
        implDataSaixuanActivityMembersInjector, new ImplDataSaixuanActivity(mActivityProvider.get()));
  }

  public static Factory<ImplDataSaixuanActivity> create(
      MembersInjector<ImplDataSaixuanActivity> implDataSaixuanActivityMembersInjector,
      Provider<DataSaixuanActivity> mActivityProvider) {
    return new ImplDataSaixuanActivity_Factory(implDataSaixuanActivityMembersInjector, mActivityProvider);
  }
}
