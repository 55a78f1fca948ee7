/*
 * Sets the activity's injected presenter field from a Provider, either through an injector
 * instance created with that provider or through the static helper. injectMembers rejects a null
 * target with a NullPointerException before touching the provider.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataCommentDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataCommentDetailActivity_MembersInjector
    implements MembersInjector<DataCommentDetailActivity> {
  private final Provider<ImplDataCommentDetailActivity> implActivityProvider;

  public DataCommentDetailActivity_MembersInjector(
      Provider<ImplDataCommentDetailActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<DataCommentDetailActivity> create(
      Provider<ImplDataCommentDetailActivity> implActivityProvider) {
    return new DataCommentDetailActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(DataCommentDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() once; whether repeated injections share one presenter depends on
    // the provider's scope.
    instance.implActivity = implActivityProvider.get();
  }

  /**
   * Static form of the same assignment, taking the provider directly and skipping the null check
   * on the instance.
   */
  public static void injectImplActivity(
      DataCommentDetailActivity instance,
      Provider<ImplDataCommentDetailActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
