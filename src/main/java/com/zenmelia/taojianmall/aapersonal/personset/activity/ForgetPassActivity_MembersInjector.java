/*
 * Sets ForgetPassActivity.implActivity from a Provider. injectMembers throws NullPointerException
 * for a null activity, then assigns provider.get(). The static injectImplActivity makes the same
 * assignment without the null check. Every call asks the provider again.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplForgetPassActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPassActivity_MembersInjector implements MembersInjector<ForgetPassActivity> {
  private final Provider<ImplForgetPassActivity> implActivityProvider;

  public ForgetPassActivity_MembersInjector(Provider<ImplForgetPassActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<ForgetPassActivity> create(Provider<ImplForgetPassActivity> implActivityProvider) {
    return new ForgetPassActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(ForgetPassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(ForgetPassActivity instance, Provider<ImplForgetPassActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
