/*
 * Fills the implActivity field of an ApplyForAuthenticationActivity by calling the provider's get
 * each time an activity is injected. injectMembers rejects a null activity with a
 * NullPointerException. The static injectImplActivity makes the same assignment without that null
 * check.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplApplyForAuthenticationActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyForAuthenticationActivity_MembersInjector implements MembersInjector<ApplyForAuthenticationActivity> {
  private final Provider<ImplApplyForAuthenticationActivity> implActivityProvider;

  public ApplyForAuthenticationActivity_MembersInjector(
      Provider<ImplApplyForAuthenticationActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  /**
   * create only wraps the provider; nothing is resolved until an injection method runs.
   */
  public static MembersInjector<ApplyForAuthenticationActivity> create(
      Provider<ImplApplyForAuthenticationActivity> implActivityProvider) {
    return new ApplyForAuthenticationActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(ApplyForAuthenticationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(ApplyForAuthenticationActivity instance,
      Provider<ImplApplyForAuthenticationActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
