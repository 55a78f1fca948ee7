/*
 * Sets ApplyForAuthenticationTwoActivity.implActivity from a Provider. injectMembers throws
 * NullPointerException for a null activity, then assigns provider.get(). The static
 * injectImplActivity makes the same assignment without the null check. Each call asks the provider
 * again, so whether activities share one instance depends on the provider.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplApplyForAuthenticationTwoActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForAuthenticationTwoActivity_MembersInjector implements MembersInjector<ApplyForAuthenticationTwoActivity> {
  private final Provider<ImplApplyForAuthenticationTwoActivity> implActivityProvider;

  public ApplyForAuthenticationTwoActivity_MembersInjector(Provider<ImplApplyForAuthenticationTwoActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<ApplyForAuthenticationTwoActivity> create(Provider<ImplApplyForAuthenticationTwoActivity> implActivityProvider) {
    return new ApplyForAuthenticationTwoActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(ApplyForAuthenticationTwoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried here on each injection, not when the injector is created.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(ApplyForAuthenticationTwoActivity instance, Provider<ImplApplyForAuthenticationTwoActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
