/*
 * Sets WithdrawAndRechargeActivity.implActivity to a value taken from a Provider. injectMembers
 * throws NullPointerException for a null activity, while the static injectImplActivity assigns
 * without that check. Each call takes a value from Provider.get, so whether the activity gets a
 * new or shared instance depends on the Provider's scoping.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplWithdrawAndRechargeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WithdrawAndRechargeActivity_MembersInjector implements MembersInjector<WithdrawAndRechargeActivity> {
  private final Provider<ImplWithdrawAndRechargeActivity> implActivityProvider;

  public WithdrawAndRechargeActivity_MembersInjector(Provider<ImplWithdrawAndRechargeActivity> implActivityProvider) {  
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<WithdrawAndRechargeActivity> create(Provider<ImplWithdrawAndRechargeActivity> implActivityProvider) {  
      return new WithdrawAndRechargeActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(WithdrawAndRechargeActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(WithdrawAndRechargeActivity instance, Provider<ImplWithdrawAndRechargeActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
