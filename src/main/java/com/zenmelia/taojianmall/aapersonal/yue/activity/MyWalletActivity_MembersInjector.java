/*
 * Supplies MyWalletActivity's implActivity field from a Provider. injectMembers rejects a null
 * instance and then takes one value from the provider per call. The static injectImplActivity
 * makes the same assignment without the null check.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplMyWalletActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<ImplMyWalletActivity> implActivityProvider;

  public MyWalletActivity_MembersInjector(Provider<ImplMyWalletActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MyWalletActivity> create(Provider<ImplMyWalletActivity> implActivityProvider) {
    return new MyWalletActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on each injection, so whether activities share one instance depends on
    // the provider's scope.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(MyWalletActivity instance,
      Provider<ImplMyWalletActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
