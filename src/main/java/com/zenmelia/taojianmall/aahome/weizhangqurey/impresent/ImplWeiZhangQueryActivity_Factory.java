/*
 * Dagger Factory that builds ImplWeiZhangQueryActivity on each get(). It takes the current
 * WeiZhangQueryActivity from its provider and passes it to the @Inject constructor. It then lets
 * the members injector fill any injectable fields before returning the instance. create is the
 * static entry point a component uses to obtain this factory.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.impresent;

import com.zenmelia.taojianmall.aahome.weizhangqurey.activity.WeiZhangQueryActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplWeiZhangQueryActivity_Factory implements Factory<ImplWeiZhangQueryActivity> {
  private final MembersInjector<ImplWeiZhangQueryActivity> implWeiZhangQueryActivityMembersInjector;
  private final Provider<WeiZhangQueryActivity> mActivityProvider;

  public ImplWeiZhangQueryActivity_Factory(
      MembersInjector<ImplWeiZhangQueryActivity> implWeiZhangQueryActivityMembersInjector,
      Provider<WeiZhangQueryActivity> mActivityProvider) {
    this.implWeiZhangQueryActivityMembersInjector = implWeiZhangQueryActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplWeiZhangQueryActivity get() {
    // Construction comes first and member injection second, so injected fields are set only after
    // the constructor has stored the activity. injectMembers returns the same instance it
    // injected.
    return MembersInjectors.injectMembers(
        implWeiZhangQueryActivityMembersInjector,
        new ImplWeiZhangQueryActivity(mActivityProvider.get()));
  }

  public static Factory<ImplWeiZhangQueryActivity> create(
      MembersInjector<ImplWeiZhangQueryActivity> implWeiZhangQueryActivityMembersInjector,
      Provider<WeiZhangQueryActivity> mActivityProvider) {
    return new ImplWeiZhangQueryActivity_Factory(
        implWeiZhangQueryActivityMembersInjector, mActivityProvider);
  }
}
