/*
 * Fills a MarketListActivity's implActivity field from the Provider passed in at construction, and
 * create is a static factory around that constructor. injectMembers throws NullPointerException
 * for a null activity, while the static injectImplActivity sets the same field without that check.
 * Each call takes a fresh get from the provider, so the provider's scope decides whether instances
 * are shared. Injection must happen before the activity reads implActivity.
 */
package com.zenmelia.taojianmall.aahome.moreshichang;

import com.zenmelia.taojianmall.aahome.moreshichang.implpresent.ImplMarketListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarketListActivity_MembersInjector
    implements MembersInjector<MarketListActivity> {
  private final Provider<ImplMarketListActivity> implActivityProvider;

  public MarketListActivity_MembersInjector(
      Provider<ImplMarketListActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MarketListActivity> create(
      Provider<ImplMarketListActivity> implActivityProvider) {
    return new MarketListActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(MarketListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      MarketListActivity instance, Provider<ImplMarketListActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
