/*
 * Dagger Factory for ImplUploadDataActivity: each get() call builds a new presenter from the
 * activity its Provider supplies, then runs the members injector on it. create() is a static
 * shortcut for the constructor.
 */
package com.zenmelia.taojianmall.aahome.dataquery.implpresent;

import com.zenmelia.taojianmall.aahome.dataquery.activity.UploadDataActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplUploadDataActivity_Factory implements Factory<ImplUploadDataActivity> {
  private final MembersInjector<ImplUploadDataActivity> implUploadDataActivityMembersInjector;

  private final Provider<UploadDataActivity> mActivityProvider;

  public ImplUploadDataActivity_Factory(
      MembersInjector<ImplUploadDataActivity> implUploadDataActivityMembersInjector,
      Provider<UploadDataActivity> mActivityProvider) {
    this.implUploadDataActivityMembersInjector = implUploadDataActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplUploadDataActivity get() {
    // The constructor runs first with the provided activity, and member injection follows on the
    // finished object, which is then returned.
    return MembersInjectors.injectMembers(
        implUploadDataActivityMembersInjector, new ImplUploadDataActivity(mActivityProvider.get()));
  }

  public static Factory<ImplUploadDataActivity> create(
      MembersInjector<ImplUploadDataActivity> implUploadDataActivityMembersInjector,
      Provider<UploadDataActivity> mActivityProvider) {
    return new ImplUploadDataActivity_Factory(implUploadDataActivityMembersInjector, mActivityProvider);
  }
}
