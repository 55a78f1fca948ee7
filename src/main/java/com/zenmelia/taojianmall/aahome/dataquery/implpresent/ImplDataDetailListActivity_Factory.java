/*
 * Dagger Factory for ImplDataDetailListActivity. Each get() builds a new presenter with the
 * DataDetailListActivity from mActivityProvider and then runs the MembersInjector on it. create is
 * a static wrapper around the constructor.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplDataDetailListActivity_Factory implements Factory<ImplDataDetailListActivity> {
  private final MembersInjector<ImplDataDetailListActivity> implDataDetailListActivityMembersInjector;
  private final Provider<DataDetailListActivity> mActivityProvider;

  public ImplDataDetailListActivity_Factory(
      MembersInjector<ImplDataDetailListActivity> implDataDetailListActivityMembersInjector,
      Provider<DataDetailListActivity> mActivityProvider) {
    this.implDataDetailListActivityMembersInjector = implDataDetailListActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplDataDetailListActivity get() {
    // Member injection happens after construction, so injected fields are unavailable inside the
    // presenter's constructor.
    return MembersInjectors.injectMembers(
        implDataDetailListActivityMembersInjector,
        new ImplDataDetailListActivity(mActivityProvider.get()));
  }

  public static Factory<ImplDataDetailListActivity> create(
      MembersInjector<ImplDataDetailListActivity> implDataDetailListActivityMembersInjector,
      Provider<DataDetailListActivity> mActivityProvider) {
    return new ImplDataDetailListActivity_Factory(
        implDataDetailListActivityMembersInjector, mActivityProvider);
  }
}
