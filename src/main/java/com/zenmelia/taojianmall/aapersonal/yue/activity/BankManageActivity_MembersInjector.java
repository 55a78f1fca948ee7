/*
 * Fills BankManageActivity's injected implActivity field from a Provider. injectMembers asks the
 * provider for an ImplBankManageActivity and assigns it to the given activity. The static
 * injectImplActivity does the same assignment for a caller that already has the provider.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplBankManageActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankManageActivity_MembersInjector implements MembersInjector<BankManageActivity> {
  private final Provider<ImplBankManageActivity> implActivityProvider;

  public BankManageActivity_MembersInjector(Provider<ImplBankManageActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<BankManageActivity> create(
      Provider<ImplBankManageActivity> implActivityProvider) {
    return new BankManageActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(BankManageActivity instance) {
    if (instance == null) {
      // A null target fails at once with a clear message instead of a bare field-access error.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      BankManageActivity instance, Provider<ImplBankManageActivity> implActivityProvider) {
    // Unlike injectMembers, this method does not check instance for null before assigning.
    instance.implActivity = implActivityProvider.get();
  }
}
