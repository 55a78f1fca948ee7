/*
 * Supplies the ImplVatDetailActivity dependency to a VatDetailActivity by writing its
 * mImplActivity field from a Provider. The provider is fixed at construction or through create,
 * and get() is called on it at every injection, so whether activities share one presenter depends
 * on how that provider is bound.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplVatDetailActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VatDetailActivity_MembersInjector implements MembersInjector<VatDetailActivity> {
  private final Provider<ImplVatDetailActivity> mImplActivityProvider;

  public VatDetailActivity_MembersInjector(Provider<ImplVatDetailActivity> mImplActivityProvider) {
    this.mImplActivityProvider = mImplActivityProvider;
  }

  public static MembersInjector<VatDetailActivity> create(Provider<ImplVatDetailActivity> mImplActivityProvider) {
    return new VatDetailActivity_MembersInjector(mImplActivityProvider);
  }

  @Override
  public void injectMembers(VatDetailActivity instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImplActivity = mImplActivityProvider.get();
  }

  public static void injectMImplActivity(VatDetailActivity instance, Provider<ImplVatDetailActivity> mImplActivityProvider) {
    instance.mImplActivity = mImplActivityProvider.get();
  }
}
