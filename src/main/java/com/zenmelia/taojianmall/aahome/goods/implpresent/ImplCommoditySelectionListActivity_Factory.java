/*
 * Builds ImplCommoditySelectionListActivity instances for dependency injection. Each get() call
 * constructs a new presenter with the activity from activityProvider, then hands it to the members
 * injector before returning it.
 */
package com.zenmelia.taojianmall.aahome.goods.implpresent;

import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplCommoditySelectionListActivity_Factory implements Factory<ImplCommoditySelectionListActivity> {
  /**
   * Applied to every new presenter after construction to fill its injected members.
   */
  private final MembersInjector<ImplCommoditySelectionListActivity>
      implCommoditySelectionListActivityMembersInjector;

  private final Provider<CommoditySelectionListActivity> activityProvider;

  public ImplCommoditySelectionListActivity_Factory(
      MembersInjector<ImplCommoditySelectionListActivity>
          implCommoditySelectionListActivityMembersInjector,
      Provider<CommoditySelectionListActivity> activityProvider) {
    this.implCommoditySelectionListActivityMembersInjector =
        implCommoditySelectionListActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplCommoditySelectionListActivity get() {
    // Construction comes first and injection second, because the constructor needs the activity
    // while injected members can only be set on an existing object.
    return MembersInjectors.injectMembers(
        implCommoditySelectionListActivityMembersInjector,
        new ImplCommoditySelectionListActivity(activityProvider.get()));
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory. It does no work until
   * get() is called.
   */
  public static Factory<ImplCommoditySelectionListActivity> create(
      MembersInjector<ImplCommoditySelectionListActivity>
          implCommoditySelectionListActivityMembersInjector,
      Provider<CommoditySelectionListActivity> activityProvider) {
    return new ImplCommoditySelectionListActivity_Factory(
        implCommoditySelectionListActivityMembersInjector, activityProvider);
  }
}
