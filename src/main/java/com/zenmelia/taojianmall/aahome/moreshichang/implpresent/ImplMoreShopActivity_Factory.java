/*
 * Dagger factory that builds ImplMoreShopActivity on demand. get() takes a MoreShopActivity from
 * the provider, constructs the presenter with it, and runs the members injector on the new
 * instance. create() builds the factory from the injector and the provider.
 */
package com.zenmelia.taojianmall.aahome.moreshichang.implpresent;

import com.zenmelia.taojianmall.aahome.moreshichang.MoreShopActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMoreShopActivity_Factory implements Factory<ImplMoreShopActivity> {
  private final MembersInjector<ImplMoreShopActivity> implMoreShopActivityMembersInjector;
  private final Provider<MoreShopActivity> mActivityProvider;

  public ImplMoreShopActivity_Factory(
      MembersInjector<ImplMoreShopActivity> implMoreShopActivityMembersInjector,
      Provider<MoreShopActivity> mActivityProvider) {
    this.implMoreShopActivityMembersInjector = implMoreShopActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplMoreShopActivity get() {
    // The provider is queried on every call, so each get() returns a separate, freshly injected
    // presenter.
    return MembersInjectors.injectMembers(implMoreShopActivityMembersInjector, new ImplMoreShopActivity(mActivityProvider.get()));
  }

  public static Factory<ImplMoreShopActivity> create(
      MembersInjector<ImplMoreShopActivity> implMoreShopActivityMembersInjector,
      Provider<MoreShopActivity> mActivityProvider) {
    return new ImplMoreShopActivity_Factory(implMoreShopActivityMembersInjector, mActivityProvider);
  }
}
