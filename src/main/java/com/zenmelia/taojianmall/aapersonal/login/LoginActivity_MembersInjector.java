/*
 * Dagger members injector for LoginActivity: it sets the activity's implActivity field from the
 * given Provider. injectMembers throws NullPointerException for a null target. The static
 * injectImplActivity does the same assignment without that check.
 */
package com.zenmelia.taojianmall.aapersonal.login;

import com.zenmelia.taojianmall.aapersonal.login.implpresent.ImplLoginActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ImplLoginActivity> implActivityProvider;

  public LoginActivity_MembersInjector(Provider<ImplLoginActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<ImplLoginActivity> implActivityProvider) {
    return new LoginActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(LoginActivity instance,
      Provider<ImplLoginActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
