/*
 * Supplies ImplSimpleOrderDetailActivity presenters for injection. get() obtains the
 * SimpleOrderDetailActivity from activityProvider and constructs the presenter around it. The
 * stored members injector then fills the new instance before it is returned. No instance is
 * cached, so each get() call yields a separate presenter, and the static create() just wraps the
 * injector and provider in a new factory.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenmelia.taojianmall.aahome.shuaihuo.activity.SimpleOrderDetailActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplSimpleOrderDetailActivity_Factory
    implements Factory<ImplSimpleOrderDetailActivity> {
  private final MembersInjector<ImplSimpleOrderDetailActivity>
      implSimpleOrderDetailActivityMembersInjector;

  private final Provider<SimpleOrderDetailActivity> activityProvider;

  public ImplSimpleOrderDetailActivity_Factory(
      MembersInjector<ImplSimpleOrderDetailActivity> implSimpleOrderDetailActivityMembersInjector,
      Provider<SimpleOrderDetailActivity> activityProvider) {
    this.implSimpleOrderDetailActivityMembersInjector =
        implSimpleOrderDetailActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplSimpleOrderDetailActivity get() {
    // Members are injected after construction, so fields set that way are not yet available inside
    // the constructor.
    return MembersInjectors.injectMembers(
        implSimpleOrderDetailActivityMembersInjector,
        new ImplSimpleOrderDetailActivity(activityProvider.get()));
  }

  public static Factory<ImplSimpleOrderDetailActivity> create(
      MembersInjector<ImplSimpleOrderDetailActivity> implSimpleOrderDetailActivityMembersInjector,
      Provider<SimpleOrderDetailActivity> activityProvider) {
    return new ImplSimpleOrderDetailActivity_Factory(
        implSimpleOrderDetailActivityMembersInjector, activityProvider);
  }
}
