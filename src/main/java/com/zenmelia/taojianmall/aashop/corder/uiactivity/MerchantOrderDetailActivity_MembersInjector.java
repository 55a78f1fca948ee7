/*
 * Fills the `implActivity` field of a `MerchantOrderDetailActivity` from a Dagger `Provider`. It
 * can do this through an injector built by `create` or through the static `injectImplActivity`.
 * Each call asks the provider for its value once, at injection time.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplMerchantOrderDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantOrderDetailActivity_MembersInjector implements MembersInjector<MerchantOrderDetailActivity> {
  private final Provider<ImplMerchantOrderDetailActivity> implActivityProvider;

  public MerchantOrderDetailActivity_MembersInjector(Provider<ImplMerchantOrderDetailActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MerchantOrderDetailActivity> create(Provider<ImplMerchantOrderDetailActivity> implActivityProvider) {
    return new MerchantOrderDetailActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(MerchantOrderDetailActivity instance) {
    // A null target is rejected before the provider is touched. The static `injectImplActivity`
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(MerchantOrderDetailActivity instance, Provider<ImplMerchantOrderDetailActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
