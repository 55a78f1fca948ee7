/*
 * Dagger factory that builds ImplGoodsEvaluateManageActivity. get() asks activityProvider for the
 * activity, constructs a new presenter with it, and runs the members injector on that instance
 * before returning it. Each get() call therefore yields a fresh presenter with its own category
 * lists, and create() is the static entry point that wraps the two dependencies.
 */
package com.zenmelia.taojianmall.aashop.fcomment.implpresent;

import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplGoodsEvaluateManageActivity_Factory implements Factory<ImplGoodsEvaluateManageActivity> {
  private final MembersInjector<ImplGoodsEvaluateManageActivity>
      implGoodsEvaluateManageActivityMembersInjector;

  private final Provider<GoodsEvaluateManageActivity> activityProvider;

  public ImplGoodsEvaluateManageActivity_Factory(
      MembersInjector<ImplGoodsEvaluateManageActivity> implGoodsEvaluateManageActivityMembersInjector,
      Provider<GoodsEvaluateManageActivity> activityProvider) {
    this.implGoodsEvaluateManageActivityMembersInjector =
        implGoodsEvaluateManageActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplGoodsEvaluateManageActivity get() {
    // Construction comes first and members injection second, so injected members are set only
    // after the constructor has stored the activity.
    return MembersInjectors.injectMembers(
        implGoodsEvaluateManageActivityMembersInjector,
        new ImplGoodsEvaluateManageActivity(activityProvider.get()));
  }

  public static Factory<ImplGoodsEvaluateManageActivity> create(
      MembersInjector<ImplGoodsEvaluateManageActivity> implGoodsEvaluateManageActivityMembersInjector,
      Provider<GoodsEvaluateManageActivity> activityProvider) {
    return new ImplGoodsEvaluateManageActivity_Factory(
        implGoodsEvaluateManageActivityMembersInjector, activityProvider);
  }
}
