/*
 * Dagger member injector for TradingRecordActivity. injectMembers throws on a null instance and
 * otherwise sets implActivity from the provider. The static injectImplActivity makes the same
 * assignment without that check.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplTradingRecordActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TradingRecordActivity_MembersInjector implements MembersInjector<TradingRecordActivity> {
  private final Provider<ImplTradingRecordActivity> implActivityProvider;

  public TradingRecordActivity_MembersInjector(
      Provider<ImplTradingRecordActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<TradingRecordActivity> create(
      Provider<ImplTradingRecordActivity> implActivityProvider) {
    return new TradingRecordActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(TradingRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider.get() call per injection, so sharing depends on the provider's scope.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(TradingRecordActivity instance,
      Provider<ImplTradingRecordActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
