/*
 * Dagger factory that builds ImplMerchantOrderManageActivity. get() creates a new presenter from
 * the activity supplied by the provider, then runs the members injector on it and returns the
 * result, so every call gives a fresh instance. create is the static entry point that stores the
 * two dependencies for later get() calls.
 */
package com.zenmelia.taojianmall.aashop.corder.implpresent;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds the injector and the activity provider given at construction, and nothing else.
 */
public final class ImplMerchantOrderManageActivity_Factory implements Factory<ImplMerchantOrderManageActivity> {
  private final MembersInjector<ImplMerchantOrderManageActivity>
      implMerchantOrderManageActivityMembersInjector;
  private final Provider<MerchantOrderManageActivity> mActivityProvider;

  public ImplMerchantOrderManageActivity_Factory(
      MembersInjector<ImplMerchantOrderManageActivity>
          implMerchantOrderManageActivityMembersInjector,
      Provider<MerchantOrderManageActivity> mActivityProvider) {
    this.implMerchantOrderManageActivityMembersInjector =
        implMerchantOrderManageActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  /**
   * The constructor runs with the provided activity before members injection, so constructor code
   * cannot rely on injected members.
   */
  @Override
  public ImplMerchantOrderManageActivity get() {
    return MembersInjectors.injectMembers(
        implMerchantOrderManageActivityMembersInjector,
        new ImplMerchantOrderManageActivity(mActivityProvider.get()));
  }

  /**
   * Equivalent to calling the constructor. It only wraps the two arguments in a new factory.
   */
  public static Factory<ImplMerchantOrderManageActivity> create(
      MembersInjector<ImplMerchantOrderManageActivity>
          implMerchantOrderManageActivityMembersInjector,
      Provider<MerchantOrderManageActivity> mActivityProvider) {
    return new ImplMerchantOrderManageActivity_Factory(
        implMerchantOrderManageActivityMembersInjector, mActivityProvider);
  }
}
