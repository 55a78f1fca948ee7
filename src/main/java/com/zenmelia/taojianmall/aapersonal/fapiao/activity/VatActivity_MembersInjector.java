/*
 * Fills VatActivity's injected presenter from a Provider. injectMembers throws on a null activity,
 * and the static injectImplActivity assigns directly.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplVatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VatActivity_MembersInjector implements MembersInjector<VatActivity> {
  private final Provider<ImplVatActivity> implActivityProvider;

  public VatActivity_MembersInjector(Provider<ImplVatActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<VatActivity> create(
      Provider<ImplVatActivity> implActivityProvider) {
    return new VatActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(VatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so the instance's lifetime follows the
    // provider's scope.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(VatActivity instance,
      Provider<ImplVatActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
