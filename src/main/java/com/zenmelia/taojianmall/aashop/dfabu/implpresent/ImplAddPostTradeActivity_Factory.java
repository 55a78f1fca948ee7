/*
 * Builds a fresh ImplAddPostTradeActivity on every get(): it asks the activity provider for the
 * screen, passes it to the constructor, then applies the members injector to the new object and
 * returns it. Nothing is cached, so each call yields a separate instance with its own lists.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplAddPostTradeActivity_Factory
    implements Factory<ImplAddPostTradeActivity> {
  private final MembersInjector<ImplAddPostTradeActivity>
      implAddPostTradeActivityMembersInjector;

  private final Provider<AddPostTradeActivity> mActivityProvider;

  public ImplAddPostTradeActivity_Factory(
      MembersInjector<ImplAddPostTradeActivity> implAddPostTradeActivityMembersInjector,
      Provider<AddPostTradeActivity> mActivityProvider) {
    this.implAddPostTradeActivityMembersInjector = implAddPostTradeActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplAddPostTradeActivity get() {
    // Construction runs before member injection, so fields set by the injector are not yet
    // available inside the constructor.
    return MembersInjectors.injectMembers(
        implAddPostTradeActivityMembersInjector,
        new ImplAddPostTradeActivity(mActivityProvider.get()));
  }

  public static Factory<ImplAddPostTradeActivity> create(
      MembersInjector<ImplAddPostTradeActivity> implAddPostTradeActivityMembersInjector,
      Provider<AddPostTradeActivity> mActivityProvider) {
    return new ImplAddPostTradeActivity_Factory(
        implAddPostTradeActivityMembersInjector, mActivityProvider);
  }
}
