/*
 * Dagger Factory for ImplWeiZhangResultActivity. Each get() call obtains the current
 * WeiZhangResultActivity from the provider, constructs a new presenter around it, and runs the
 * members injector on it before returning. The static create method wraps both dependencies into a
 * factory. The factory keeps no instance, so any scoping is left to whatever wraps it.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.impresent;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangResultActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplWeiZhangResultActivity_Factory implements Factory<ImplWeiZhangResultActivity> {
  private final MembersInjector<ImplWeiZhangResultActivity> implWeiZhangResultActivityMembersInjector;
  private final Provider<WeiZhangResultActivity> mActivityProvider;

  public ImplWeiZhangResultActivity_Factory(
      MembersInjector<ImplWeiZhangResultActivity> implWeiZhangResultActivityMembersInjector,
      Provider<WeiZhangResultActivity> mActivityProvider) {
    this.implWeiZhangResultActivityMembersInjector = implWeiZhangResultActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplWeiZhangResultActivity get() {
    // A new presenter is built on every call, and injectMembers returns that same instance after
    // filling its fields.
    return MembersInjectors.injectMembers(
        implWeiZhangResultActivityMembersInjector,
        new ImplWeiZhangResultActivity(mActivityProvider.get()));
  }

  public static Factory<ImplWeiZhangResultActivity> create(
      MembersInjector<ImplWeiZhangResultActivity> implWeiZhangResultActivityMembersInjector,
      Provider<WeiZhangResultActivity> mActivityProvider) {
    return new ImplWeiZhangResultActivity_Factory(
        implWeiZhangResultActivityMembersInjector, mActivityProvider);
  }
}
