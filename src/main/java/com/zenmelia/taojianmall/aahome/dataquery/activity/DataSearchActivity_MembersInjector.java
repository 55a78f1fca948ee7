/*
 * Fills DataSearchActivity's implActivcity field from a Provider. create wraps the provider in an
 * injector, and injectMembers rejects a null instance, then asks the provider for a value and
 * assigns it. The static injectImplActivcity assigns the field the same way, but without the null
 * check.
 */
package com.zenmelia.taojianmall.aahome.dataquery.activity;

import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataSearchActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DataSearchActivity_MembersInjector implements MembersInjector<DataSearchActivity> {
  /**
   * Asked for a value on every injection, so whether each activity gets a new or a shared instance
   * depends on the provider.
   */
  private final Provider<ImplDataSearchActivity> implActivcityProvider;

  public DataSearchActivity_MembersInjector(Provider<ImplDataSearchActivity> implActivcityProvider) {
    this.implActivcityProvider = implActivcityProvider;
  }

  public static MembersInjector<DataSearchActivity> create(
      Provider<ImplDataSearchActivity> implActivcityProvider) {
    return new DataSearchActivity_MembersInjector(implActivcityProvider);
  }

  @Override
  public void injectMembers(DataSearchActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implActivcity = implActivcityProvider.get();
  }

  public static void injectImplActivcity(DataSearchActivity instance,
      Provider<ImplDataSearchActivity> implActivcityProvider) {
    instance.implActivcity = implActivcityProvider.get();
  }
}
