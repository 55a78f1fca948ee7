/*
 * Dagger members injector for TopDetailActivity. It holds a provider for ImplTopDetailActivity and
 * writes provider.get() into the activity's implActivity field.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.implpresent.ImplTopDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopDetailActivity_MembersInjector
    implements MembersInjector<TopDetailActivity> {
  private final Provider<ImplTopDetailActivity> implActivityProvider;

  public TopDetailActivity_MembersInjector(Provider<ImplTopDetailActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<TopDetailActivity> create(
      Provider<ImplTopDetailActivity> implActivityProvider) {
    return new TopDetailActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(TopDetailActivity instance) {
    // The null check gives a clear message instead of a bare failure at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  /**
   * Does the same assignment without the null check, for callers that inject only this field. A
   * null instance fails at the field write.
   */
  public static void injectImplActivity(TopDetailActivity instance,
      Provider<ImplTopDetailActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
