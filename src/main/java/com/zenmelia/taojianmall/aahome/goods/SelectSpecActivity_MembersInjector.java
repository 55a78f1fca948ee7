/*
 * Injects SelectSpecActivity's implActivity field from a provider of ImplSelectSpecActivity.
 * injectMembers throws NullPointerException for a null instance. The static injectImplActivity
 * sets the same field without that check. Both ask the provider for the value on each call, so the
 * provider decides whether instances are shared.
 */
package com.zenmelia.taojianmall.aahome.goods;

import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplSelectSpecActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSpecActivity_MembersInjector implements MembersInjector<SelectSpecActivity> {
  private final Provider<ImplSelectSpecActivity> implActivityProvider;

  public SelectSpecActivity_MembersInjector(Provider<ImplSelectSpecActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<SelectSpecActivity> create(Provider<ImplSelectSpecActivity> implActivityProvider) {
    return new SelectSpecActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(SelectSpecActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(SelectSpecActivity instance, Provider<ImplSelectSpecActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
