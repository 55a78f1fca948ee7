/*
 * Dagger members injector that sets the mActivity field of SimplePostGoodsActivity from a
 * Provider. create builds the injector, and injectMembers or the static injectMActivity do the
 * assignment.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplSimplePostGoodsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimplePostGoodsActivity_MembersInjector implements MembersInjector<SimplePostGoodsActivity> {

  private final Provider<ImplSimplePostGoodsActivity> mActivityProvider;

  public SimplePostGoodsActivity_MembersInjector(Provider<ImplSimplePostGoodsActivity> mActivityProvider) {  
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<SimplePostGoodsActivity> create(Provider<ImplSimplePostGoodsActivity> mActivityProvider) {
    return new SimplePostGoodsActivity_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(SimplePostGoodsActivity instance) {
    // Injecting into null fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so sharing depends on its scope.
    instance.mActivity = mActivityProvider.get();
  }

  /**
   * Static form that needs no injector object and has no null check.
   */
  public static void injectMActivity(SimplePostGoodsActivity instance, Provider<ImplSimplePostGoodsActivity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

}
