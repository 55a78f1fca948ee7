/*
 * Dagger members injector for TopListActivity. It holds a provider for ImplTopListActivity and
 * writes provider.get() into the activity's mImplActivity field.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.activity;

import com.zenmelia.taojianmall.aahome.toptoutiao.implpresent.ImplTopListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopListActivity_MembersInjector
    implements MembersInjector<TopListActivity> {
  private final Provider<ImplTopListActivity> mImplActivityProvider;

  public TopListActivity_MembersInjector(Provider<ImplTopListActivity> mImplActivityProvider) {
    this.mImplActivityProvider = mImplActivityProvider;
  }

  public static MembersInjector<TopListActivity> create(
      Provider<ImplTopListActivity> mImplActivityProvider) {
    return new TopListActivity_MembersInjector(mImplActivityProvider);
  }

  @Override
  public void injectMembers(TopListActivity instance) {
    // The null check gives a clear message instead of a bare failure at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImplActivity = mImplActivityProvider.get();
  }

  /**
   * Does the same assignment without the null check, for callers that inject only this field. A
   * null instance fails at the field write.
   */
  public static void injectMImplActivity(TopListActivity instance,
      Provider<ImplTopListActivity> mImplActivityProvider) {
    instance.mImplActivity = mImplActivityProvider.get();
  }
}
