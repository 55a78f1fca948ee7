/*
 * Produces ImplSimplePostGoodsActivity presenters. get() pulls a SimplePostGoodsActivity from
 * activityProvider and builds the presenter with it. It then passes the new object through the
 * stored members injector and returns the injected instance. Each get() call gives a new
 * presenter, and create() only builds a factory around the given injector and provider.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimplePostGoodsActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplSimplePostGoodsActivity_Factory
    implements Factory<ImplSimplePostGoodsActivity> {
  private final MembersInjector<ImplSimplePostGoodsActivity>
      implSimplePostGoodsActivityMembersInjector;

  private final Provider<SimplePostGoodsActivity> activityProvider;

  public ImplSimplePostGoodsActivity_Factory(
      MembersInjector<ImplSimplePostGoodsActivity> implSimplePostGoodsActivityMembersInjector,
      Provider<SimplePostGoodsActivity> activityProvider) {
    this.implSimplePostGoodsActivityMembersInjector =
        implSimplePostGoodsActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplSimplePostGoodsActivity get() {
    // The provider is asked for the activity on every get(), so two calls bind their presenters to
    // different activities whenever the provider returns different instances.
    return MembersInjectors.injectMembers(
        implSimplePostGoodsActivityMembersInjector,
        new ImplSimplePostGoodsActivity(activityProvider.get()));
  }

  public static Factory<ImplSimplePostGoodsActivity> create(
      MembersInjector<ImplSimplePostGoodsActivity> implSimplePostGoodsActivityMembersInjector,
      Provider<SimplePostGoodsActivity> activityProvider) {
    return new ImplSimplePostGoodsActivity_Factory(
        implSimplePostGoodsActivityMembersInjector, activityProvider);
  }
}
