/*
 * Sets the implActivity field of UpdatePayPwdTwoActivity from a Provider, which needs the field to
 * be package-visible. injectMembers rejects a null activity with a NullPointerException before
 * asking the provider. The static injectImplActivity makes the same assignment without that check.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplUpdatePayPwdTwoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePayPwdTwoActivity_MembersInjector implements MembersInjector<UpdatePayPwdTwoActivity> {
  private final Provider<ImplUpdatePayPwdTwoActivity> implActivityProvider;

  public UpdatePayPwdTwoActivity_MembersInjector(Provider<ImplUpdatePayPwdTwoActivity> implActivityProvider) {  
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<UpdatePayPwdTwoActivity> create(Provider<ImplUpdatePayPwdTwoActivity> implActivityProvider) {
    return new UpdatePayPwdTwoActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(UpdatePayPwdTwoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider anew, so whether activities share one helper depends on how
    // the provider is scoped.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(UpdatePayPwdTwoActivity instance, Provider<ImplUpdatePayPwdTwoActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
