/*
 * Sets the implActivity field of a CommoditySelectionListActivity to the value its
 * ImplCommoditySelectionListActivity provider returns. The static create method builds an injector
 * around a provider; injectMembers first rejects a null target with a NullPointerException, and
 * injectImplActivity does the same assignment with no null check. The provider is asked on every
 * injection, so each call may give a different or the same instance.
 */
package com.zenmelia.taojianmall.aahome.goods;

import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditySelectionListActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommoditySelectionListActivity_MembersInjector implements MembersInjector<CommoditySelectionListActivity> {
  private final Provider<ImplCommoditySelectionListActivity> implActivityProvider;

  public CommoditySelectionListActivity_MembersInjector(
      Provider<ImplCommoditySelectionListActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<CommoditySelectionListActivity> create(
      Provider<ImplCommoditySelectionListActivity> implActivityProvider) {
    return new CommoditySelectionListActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(CommoditySelectionListActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      CommoditySelectionListActivity instance,
      Provider<ImplCommoditySelectionListActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
