/*
 * Fills the implActivity field of DataDetailListActivity from a Provider: injectMembers rejects a
 * null activity with a NullPointerException and then stores provider.get(), while the static
 * injectImplActivity makes the same assignment without the null check.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataDetailListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataDetailListActivity_MembersInjector implements MembersInjector<DataDetailListActivity> {
  private final Provider<ImplDataDetailListActivity> implActivityProvider;

  /**
   * The provider itself is kept rather than an instance, so each injection asks it again through
   * get().
   */
  public DataDetailListActivity_MembersInjector(Provider<ImplDataDetailListActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<DataDetailListActivity> create(Provider<ImplDataDetailListActivity> implActivityProvider) {
    return new DataDetailListActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(DataDetailListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(DataDetailListActivity instance, Provider<ImplDataDetailListActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
