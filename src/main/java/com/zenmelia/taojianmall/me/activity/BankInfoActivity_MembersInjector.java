/*
 * The Dagger members injector for BankInfoActivity: it keeps a Provider and, on each injection,
 * writes the value from provider.get() into implActivity.
 */
package com.zenmelia.taojianmall.me.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplBankInfoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankInfoActivity_MembersInjector implements MembersInjector<BankInfoActivity> {
  private final Provider<ImplBankInfoActivity> implActivityProvider;

  public BankInfoActivity_MembersInjector(Provider<ImplBankInfoActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<BankInfoActivity> create(
      Provider<ImplBankInfoActivity> implActivityProvider) {
    return new BankInfoActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(BankInfoActivity instance) {
    // A null activity fails fast with a NullPointerException; the static injectImplActivity below
    // does no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(BankInfoActivity instance, Provider<ImplBankInfoActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
