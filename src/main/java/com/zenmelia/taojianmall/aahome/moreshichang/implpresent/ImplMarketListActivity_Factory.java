/*
 * Dagger factory that builds ImplMarketListActivity on demand. It holds a members injector and a
 * provider for the screen. get() takes a MarketListActivity from the provider, passes it to the
 * constructor, then runs member injection on the new presenter. create() is the static way to
 * build the factory from those two dependencies.
 */
package com.zenmelia.taojianmall.aahome.moreshichang.implpresent;

import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMarketListActivity_Factory implements Factory<ImplMarketListActivity> {
  private final MembersInjector<ImplMarketListActivity> implMarketListActivityMembersInjector;
  private final Provider<MarketListActivity> activityProvider;

  public ImplMarketListActivity_Factory(
      MembersInjector<ImplMarketListActivity> implMarketListActivityMembersInjector,
      Provider<MarketListActivity> activityProvider) {
    this.implMarketListActivityMembersInjector = implMarketListActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplMarketListActivity get() {
    // Each call asks the provider again and builds a new presenter. Member injection runs only
    // after construction, and the same instance is returned.
    return MembersInjectors.injectMembers(implMarketListActivityMembersInjector, new ImplMarketListActivity(activityProvider.get()));
  }

  public static Factory<ImplMarketListActivity> create(
      MembersInjector<ImplMarketListActivity> implMarketListActivityMembersInjector,
      Provider<MarketListActivity> activityProvider) {
    return new ImplMarketListActivity_Factory(implMarketListActivityMembersInjector, activityProvider);
  }
}
