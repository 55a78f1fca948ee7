/*
 * Fills a DataCommentListActivity's implActivity field from a Provider, taking one value from it
 * on each injection.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataCommentListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataCommentListActivity_MembersInjector
    implements MembersInjector<DataCommentListActivity> {
  private final Provider<ImplDataCommentListActivity> implActivityProvider;

  public DataCommentListActivity_MembersInjector(
      Provider<ImplDataCommentListActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<DataCommentListActivity> create(
      Provider<ImplDataCommentListActivity> implActivityProvider) {
    return new DataCommentListActivity_MembersInjector(implActivityProvider);  }

  @Override
  public void injectMembers(DataCommentListActivity instance) {
    // Injecting into null fails at once with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.implActivity = implActivityProvider.get();
      }

  /**
   * Static helper that sets only this field, taking the value from the provider the same way
   * injectMembers does.
   */
  public static void injectImplActivity(
      DataCommentListActivity instance, Provider<ImplDataCommentListActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
