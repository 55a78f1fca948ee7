/*
 * Supplies the activity's implActivity field from a provider; injectMembers does this for the
 * component, and the static helper performs the same assignment directly.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplVerifyPayPwdActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPayPwdActivity_MembersInjector implements MembersInjector<VerifyPayPwdActivity> {
  private final Provider<ImplVerifyPayPwdActivity> implActivityProvider;

  public VerifyPayPwdActivity_MembersInjector(Provider<ImplVerifyPayPwdActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<VerifyPayPwdActivity> create(Provider<ImplVerifyPayPwdActivity> implActivityProvider) {
    return new VerifyPayPwdActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(VerifyPayPwdActivity instance) {
    // A null instance is rejected with an explicit message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check, so a null instance fails with a plain
   * NullPointerException.
   */
  public static void injectImplActivity(VerifyPayPwdActivity instance, Provider<ImplVerifyPayPwdActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
