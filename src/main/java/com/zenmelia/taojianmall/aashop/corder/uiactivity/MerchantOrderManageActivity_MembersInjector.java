/*
 * Fills the `implActivity` field of a `MerchantOrderManageActivity` from a Dagger `Provider`. It
 * can do this through an injector built by `create` or through the static `injectImplActivity`.
 * Each call asks the provider for its value once, at injection time.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplMerchantOrderManageActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantOrderManageActivity_MembersInjector implements MembersInjector<MerchantOrderManageActivity> {
  private final Provider<ImplMerchantOrderManageActivity> implActivityProvider;

  public MerchantOrderManageActivity_MembersInjector(Provider<ImplMerchantOrderManageActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MerchantOrderManageActivity> create(Provider<ImplMerchantOrderManageActivity> implActivityProvider) {
    return new MerchantOrderManageActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(MerchantOrderManageActivity instance) {
    // A null target is rejected before the provider is touched. The static `injectImplActivity`
    // has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(MerchantOrderManageActivity instance, Provider<ImplMerchantOrderManageActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
