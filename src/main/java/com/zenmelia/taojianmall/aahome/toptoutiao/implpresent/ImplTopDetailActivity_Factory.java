/*
 * Builds an ImplTopDetailActivity on every get(). It takes a TopDetailActivity from the provider,
 * passes it to the constructor, then runs the members injector on the new object and returns it.
 */
package com.zenmelia.taojianmall.aahome.toptoutiao.implpresent;

import com.zenmelia.taojianmall.aahome.toptoutiao.activity.TopDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplTopDetailActivity_Factory implements Factory<ImplTopDetailActivity> {
  private final MembersInjector<ImplTopDetailActivity> implTopDetailActivityMembersInjector;

  private final Provider<TopDetailActivity> mActivityProvider;

  public ImplTopDetailActivity_Factory(
      MembersInjector<ImplTopDetailActivity> implTopDetailActivityMembersInjector,
      Provider<TopDetailActivity> mActivityProvider) {
    this.implTopDetailActivityMembersInjector = implTopDetailActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplTopDetailActivity get() {
    // Nothing is cached, so two get() calls build two presenters. The constructor runs before
    // member injection.
    return MembersInjectors.injectMembers(
        implTopDetailActivityMembersInjector, new ImplTopDetailActivity(mActivityProvider.get()));
  }

  /**
   * Static entry point a component uses to wire this factory from its injector and activity
   * provider.
   */
  public static Factory<ImplTopDetailActivity> create(
      MembersInjector<ImplTopDetailActivity> implTopDetailActivityMembersInjector,
      Provider<TopDetailActivity> mActivityProvider) {
    return new ImplTopDetailActivity_Factory(
        implTopDetailActivityMembersInjector, mActivityProvider);
  }
}
