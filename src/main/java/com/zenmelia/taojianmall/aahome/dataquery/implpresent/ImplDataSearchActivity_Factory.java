/*
 * Dagger Factory for ImplDataSearchActivity: each get() call builds a new presenter from the
 * activity its Provider supplies, then runs the members injector on it. create() is a static
 * shortcut for the constructor.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSearchActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplDataSearchActivity_Factory implements Factory<ImplDataSearchActivity> {
  private final MembersInjector<ImplDataSearchActivity> implDataSearchActivityMembersInjector;

  private final Provider<DataSearchActivity> mActivityProvider;

  public ImplDataSearchActivity_Factory(
      MembersInjector<ImplDataSearchActivity> implDataSearchActivityMembersInjector,
      Provider<DataSearchActivity> mActivityProvider) {
    this.implDataSearchActivityMembersInjector = implDataSearchActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplDataSearchActivity get() {
    // The constructor runs first with the provided activity, and member injection follows on the
    // finished object, which is then returned.
    return MembersInjectors.injectMembers(
        implDataSearchActivityMembersInjector, new ImplDataSearchActivity(mActivityProvider.get()));
  }

  public static Factory<ImplDataSearchActivity> create(
      MembersInjector<ImplDataSearchActivity> implDataSearchActivityMembersInjector,
      Provider<DataSearchActivity> mActivityProvider) {
    return new ImplDataSearchActivity_Factory(implDataSearchActivityMembersInjector, mActivityProvider);
  }
}
