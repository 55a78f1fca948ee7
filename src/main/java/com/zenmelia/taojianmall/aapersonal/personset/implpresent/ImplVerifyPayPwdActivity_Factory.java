/*
 * Supplies ImplVerifyPayPwdActivity objects to Dagger. It takes a VerifyPayPwdActivity from its
 * provider, constructs the presenter with it, and then applies the members injector to the new
 * instance. The static create() only wraps the constructor.
 */
package com.zenmelia.taojianmall.aapersonal.personset.implpresent;

import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplVerifyPayPwdActivity_Factory implements Factory<ImplVerifyPayPwdActivity> {
  /**
   * Applied after construction to every instance that get() returns.
   */
  private final MembersInjector<ImplVerifyPayPwdActivity> implVerifyPayPwdActivityMembersInjector;

  private final Provider<VerifyPayPwdActivity> mActivityProvider;

  public ImplVerifyPayPwdActivity_Factory(
      MembersInjector<ImplVerifyPayPwdActivity> implVerifyPayPwdActivityMembersInjector,
      Provider<VerifyPayPwdActivity> mActivityProvider) {
    this.implVerifyPayPwdActivityMembersInjector = implVerifyPayPwdActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplVerifyPayPwdActivity get() {
    // Each call asks the provider again and builds a new presenter, so nothing is cached here.
    return MembersInjectors.injectMembers(
        implVerifyPayPwdActivityMembersInjector, new ImplVerifyPayPwdActivity(mActivityProvider.get()));
  }

  public static Factory<ImplVerifyPayPwdActivity> create(
      MembersInjector<ImplVerifyPayPwdActivity> implVerifyPayPwdActivityMembersInjector,
      Provider<VerifyPayPwdActivity> mActivityProvider) {
    return new ImplVerifyPayPwdActivity_Factory(
        implVerifyPayPwdActivityMembersInjector, mActivityProvider);
  }
}
