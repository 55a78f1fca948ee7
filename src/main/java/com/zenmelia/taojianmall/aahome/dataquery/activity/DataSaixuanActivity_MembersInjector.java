/*
 * Dagger members injector that sets the activity's implActivity field from a Provider.
 * injectMembers throws NullPointerException for a null instance and otherwise assigns
 * implActivityProvider.get(). The static injectImplActivity makes the same assignment without the
 * null check. create only wraps the given provider in a new injector.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataSaixuanActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSaixuanActivity_MembersInjector
    implements MembersInjector<DataSaixuanActivity> {
  private final Provider<ImplDataSaixuanActivity> implActivityProvider;

  public DataSaixuanActivity_MembersInjector(
      Provider<ImplDataSaixuanActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<DataSaixuanActivity> create(
      Provider<ImplDataSaixuanActivity> implActivityProvider) {
    return new DataSaixuanActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(DataSaixuanActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      DataSaixuanActivity instance, Provider<ImplDataSaixuanActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
