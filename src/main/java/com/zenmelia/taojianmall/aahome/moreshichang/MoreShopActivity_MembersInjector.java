/*
 * Sets MoreShopActivity's implActivity from the Provider it was built with; MoreShopActivity's
 * initView asks its component to inject before it uses that field. injectMembers throws
 * NullPointerException for a null activity, while the static injectImplActivity skips that check.
 * Each call takes a fresh get from the provider, whose scope decides whether the instance is
 * shared.
 */
package com.zenmelia.taojianmall.aahome.moreshichang;

import com.zenmelia.taojianmall.aahome.moreshichang.implpresent.ImplMoreShopActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreShopActivity_MembersInjector
    implements MembersInjector<MoreShopActivity> {
  private final Provider<ImplMoreShopActivity> implActivityProvider;

  public MoreShopActivity_MembersInjector(
      Provider<ImplMoreShopActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MoreShopActivity> create(
      Provider<ImplMoreShopActivity> implActivityProvider) {
    return new MoreShopActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(MoreShopActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      MoreShopActivity instance, Provider<ImplMoreShopActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
