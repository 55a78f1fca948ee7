/*
 * Dagger factory that builds ImplTradingRecordActivity. It passes the activity from the provider
 * to the constructor, then runs the members injector on the new object.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplTradingRecordActivity_Factory implements Factory<ImplTradingRecordActivity> {
  private final MembersInjector<ImplTradingRecordActivity> implTradingRecordActivityMembersInjector;
  /**
   * Asked for a new activity on every get call, so each presenter is built with whatever the
   * provider returns at that moment.
   */
  private final Provider<TradingRecordActivity> mActivityProvider;

  public ImplTradingRecordActivity_Factory(
      MembersInjector<ImplTradingRecordActivity> implTradingRecordActivityMembersInjector,
      Provider<TradingRecordActivity> mActivityProvider) {
    this.implTradingRecordActivityMembersInjector = implTradingRecordActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplTradingRecordActivity get() {
    // Constructor injection comes first; member injection then runs on the finished object before
    // it is returned.
    return MembersInjectors.injectMembers(
        implTradingRecordActivityMembersInjector,
        new ImplTradingRecordActivity(mActivityProvider.get()));
  }

  /**
   * Static entry point that wraps both injector sources in a new factory.
   */
  public static Factory<ImplTradingRecordActivity> create(
      MembersInjector<ImplTradingRecordActivity> implTradingRecordActivityMembersInjector,
      Provider<TradingRecordActivity> mActivityProvider) {
    return new ImplTradingRecordActivity_Factory(
        implTradingRecordActivityMembersInjector, mActivityProvider);
  }
}
