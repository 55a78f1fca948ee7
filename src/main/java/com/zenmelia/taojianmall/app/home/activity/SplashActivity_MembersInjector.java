/*
 * Sets SplashActivity.mImplActivity from a Provider, either as a Dagger MembersInjector or through
 * a static helper.
 */
package com.zenmelia.taojianmall.app.home.activity;

import com.zenmelia.taojianmall.app.home.implpresent.ImplSplashActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ImplSplashActivity> mImplActivityProvider;

  public SplashActivity_MembersInjector(Provider<ImplSplashActivity> mImplActivityProvider) {
    // The provider is kept rather than called, so each injection asks it for a value at that time.
    this.mImplActivityProvider = mImplActivityProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ImplSplashActivity> mImplActivityProvider) {
    return new SplashActivity_MembersInjector(mImplActivityProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null target fails fast with a clear NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImplActivity = mImplActivityProvider.get();
  }

  /**
   * Static variant with no null check on the instance.
   */
  public static void injectMImplActivity(
      SplashActivity instance, Provider<ImplSplashActivity> mImplActivityProvider) {
    instance.mImplActivity = mImplActivityProvider.get();
  }
}
