/*
 * Dagger members injector that sets the implActivity field of SimpleOrderDetailActivity from a
 * Provider. create wraps a provider in a new injector, and injectMembers or the static
 * injectImplActivity do the assignment.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.activity;

import com.zenmelia.taojianmall.aahome.shuaihuo.implpresent.ImplSimpleOrderDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleOrderDetailActivity_MembersInjector implements MembersInjector<SimpleOrderDetailActivity> {

  private final Provider<ImplSimpleOrderDetailActivity> implActivityProvider;

  public SimpleOrderDetailActivity_MembersInjector(Provider<ImplSimpleOrderDetailActivity> implActivityProvider) {  
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<SimpleOrderDetailActivity> create(Provider<ImplSimpleOrderDetailActivity> implActivityProvider) {
    return new SimpleOrderDetailActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(SimpleOrderDetailActivity instance) {
    // Injecting into null fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on its scope.
    instance.implActivity = implActivityProvider.get();
  }

  /**
   * Static form that needs no injector object and has no null check.
   */
  public static void injectImplActivity(SimpleOrderDetailActivity instance, Provider<ImplSimpleOrderDetailActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }

}
