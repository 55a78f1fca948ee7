/*
 * Sets the activity's implActivity field from a Provider. This happens either through
 * injectMembers, on an injector made by create, or through the static injectImplActivity. Each
 * call asks the provider again, so whether the presenter is shared depends on that provider.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplUploadDataActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadDataActivity_MembersInjector
    implements MembersInjector<UploadDataActivity> {
  private final Provider<ImplUploadDataActivity> implActivityProvider;

  public UploadDataActivity_MembersInjector(Provider<ImplUploadDataActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<UploadDataActivity> create(
      Provider<ImplUploadDataActivity> implActivityProvider) {
    return new UploadDataActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(UploadDataActivity instance) {
    // A null activity is rejected with an exception before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(UploadDataActivity instance,
      Provider<ImplUploadDataActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
