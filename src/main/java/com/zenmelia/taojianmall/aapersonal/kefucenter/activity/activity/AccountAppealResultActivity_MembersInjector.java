/*
 * Sets the implActivity field of an AccountAppealResultActivity to the value returned by a
 * Provider, calling get() once per injection.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplAccountAppealResultActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAppealResultActivity_MembersInjector implements MembersInjector<AccountAppealResultActivity> {
  private final Provider<ImplAccountAppealResultActivity> implActivityProvider;
  
  public AccountAppealResultActivity_MembersInjector(Provider<ImplAccountAppealResultActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }
  
  public static MembersInjector<AccountAppealResultActivity> create(Provider<ImplAccountAppealResultActivity> implActivityProvider) {
    return new AccountAppealResultActivity_MembersInjector(implActivityProvider);
  }
  
  /**
   * A null instance is rejected with a NullPointerException before any field is written.
   */
  public void injectMembers(AccountAppealResultActivity instance) {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    instance.implActivity = this.implActivityProvider.get();
  }
  
  /**
   * This static variant takes its provider on each call and does not check the instance for null.
   */
  public static void injectImplActivity(AccountAppealResultActivity instance, Provider<ImplAccountAppealResultActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
