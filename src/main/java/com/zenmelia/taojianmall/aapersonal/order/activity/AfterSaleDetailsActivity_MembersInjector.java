/*
 * Fills the presenter field of an AfterSaleDetailsActivity from a supplied provider. This happens
 * either through injectMembers, which rejects a null activity, or through the static helper, which
 * assigns directly without that check.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplAfterSaleDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AfterSaleDetailsActivity_MembersInjector
    implements MembersInjector<AfterSaleDetailsActivity> {
  private final Provider<ImplAfterSaleDetailsActivity> mImpActivityProvider;

  public AfterSaleDetailsActivity_MembersInjector(
      Provider<ImplAfterSaleDetailsActivity> mImpActivityProvider) {
    this.mImpActivityProvider = mImpActivityProvider;
  }

  public static MembersInjector<AfterSaleDetailsActivity> create(
      Provider<ImplAfterSaleDetailsActivity> mImpActivityProvider) {
    return new AfterSaleDetailsActivity_MembersInjector(mImpActivityProvider);
  }

  @Override
  public void injectMembers(AfterSaleDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again; whether that gives a new or a shared presenter
    // depends on how the provider is scoped.
    instance.mImpActivity = mImpActivityProvider.get();
  }

  public static void injectMImpActivity(
      AfterSaleDetailsActivity instance, Provider<ImplAfterSaleDetailsActivity> mImpActivityProvider) {
    instance.mImpActivity = mImpActivityProvider.get();
  }
}
