/*
 * Builds ImplPostTradeActivity instances for Dagger. Each get() asks the provider for a
 * PostTradeActivity, constructs a new presenter with it, and runs the members injector on that
 * presenter before returning it. No instance is cached, so every call yields a separate presenter.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.PostTradeActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplPostTradeActivity_Factory implements Factory<ImplPostTradeActivity> {
  private final MembersInjector<ImplPostTradeActivity> implPostTradeActivityMembersInjector;

  private final Provider<PostTradeActivity> mActivityProvider;

  public ImplPostTradeActivity_Factory(
      MembersInjector<ImplPostTradeActivity> implPostTradeActivityMembersInjector,
      Provider<PostTradeActivity> mActivityProvider) {
    this.implPostTradeActivityMembersInjector = implPostTradeActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplPostTradeActivity get() {
    // The constructor runs before member injection, so injected fields are not yet set while the
    // constructor executes.
    return MembersInjectors.injectMembers(
        implPostTradeActivityMembersInjector,
        new ImplPostTradeActivity(mActivityProvider.get()));
  }

  public static Factory<ImplPostTradeActivity> create(
      MembersInjector<ImplPostTradeActivity> implPostTradeActivityMembersInjector,
      Provider<PostTradeActivity> mActivityProvider) {
    return new ImplPostTradeActivity_Factory(
        implPostTradeActivityMembersInjector, mActivityProvider);
  }
}
