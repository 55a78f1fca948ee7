/*
 * Dagger member injector for GoodsListFromDianPuActivity: it holds a Provider and, on each
 * injection, writes a newly obtained ImplGoodsListFromDianPuActivity into the activity's
 * implActivity field. The instance method rejects a null target, while the static helper injects
 * into a given instance using a provider the caller supplies.
 */
package com.zenmelia.taojianmall.aahome.dianpu.activity;

import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplGoodsListFromDianPuActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListFromDianPuActivity_MembersInjector
    implements MembersInjector<GoodsListFromDianPuActivity> {
  private final Provider<ImplGoodsListFromDianPuActivity> implActivityProvider;

  public GoodsListFromDianPuActivity_MembersInjector(
      Provider<ImplGoodsListFromDianPuActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<GoodsListFromDianPuActivity> create(
      Provider<ImplGoodsListFromDianPuActivity> implActivityProvider) {
    return new GoodsListFromDianPuActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(GoodsListFromDianPuActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether instances are shared depends on how the
    // provider is scoped.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(GoodsListFromDianPuActivity instance,
      Provider<ImplGoodsListFromDianPuActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
