/*
 * Dagger Factory for ImplDataMoreActivity. get() creates the presenter with the DataMoreActivity
 * from mActivityProvider and then applies the MembersInjector. Each call yields a new presenter
 * with its own field initialisers, including a fresh empty mList. create wraps the constructor.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataMoreActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplDataMoreActivity_Factory implements Factory<ImplDataMoreActivity> {
  private final MembersInjector<ImplDataMoreActivity> implDataMoreActivityMembersInjector;
  private final Provider<DataMoreActivity> mActivityProvider;

  public ImplDataMoreActivity_Factory(
      MembersInjector<ImplDataMoreActivity> implDataMoreActivityMembersInjector,
      Provider<DataMoreActivity> mActivityProvider) {
    this.implDataMoreActivityMembersInjector = implDataMoreActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplDataMoreActivity get() {
    // Injected members are applied only after the constructor and field initialisers have run.
    return MembersInjectors.injectMembers(
        implDataMoreActivityMembersInjector, new ImplDataMoreActivity(mActivityProvider.get()));
  }

  public static Factory<ImplDataMoreActivity> create(
      MembersInjector<ImplDataMoreActivity> implDataMoreActivityMembersInjector,
      Provider<DataMoreActivity> mActivityProvider) {
    return new ImplDataMoreActivity_Factory(implDataMoreActivityMembersInjector, mActivityProvider);
  }
}
