/*
 * Sets the implActivity field of a CommoditiesListActivity to a value taken from an
 * ImplCommoditiesListActivity provider. create wraps a given provider in a new injector.
 * injectMembers throws a NullPointerException for a null target before it assigns anything, while
 * the static injectImplActivity assigns without that check. Each call asks the provider again, so
 * whether screens share one instance depends on the provider.
 */
package com.zenmelia.taojianmall.aahome.goods;

import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditiesListActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommoditiesListActivity_MembersInjector implements MembersInjector<CommoditiesListActivity> {
  private final Provider<ImplCommoditiesListActivity> implActivityProvider;

  public CommoditiesListActivity_MembersInjector(
      Provider<ImplCommoditiesListActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<CommoditiesListActivity> create(
      Provider<ImplCommoditiesListActivity> implActivityProvider) {
    return new CommoditiesListActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(CommoditiesListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      CommoditiesListActivity instance, Provider<ImplCommoditiesListActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
