/*
 * Fills the activity's imlActivity field from a Provider. injectMembers rejects a null instance
 * and then takes a new value from the provider on each call. The static injectImlActivity sets the
 * same field without the null check.
 */
package com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplForgetNumberOrStolenActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetNumberOrStolenActivity_MembersInjector implements MembersInjector<ForgetNumberOrStolenActivity> {
  private final Provider<ImplForgetNumberOrStolenActivity> imlActivityProvider;

  public ForgetNumberOrStolenActivity_MembersInjector(
      Provider<ImplForgetNumberOrStolenActivity> imlActivityProvider) {  
    this.imlActivityProvider = imlActivityProvider;
  }

  public static MembersInjector<ForgetNumberOrStolenActivity> create(
      Provider<ImplForgetNumberOrStolenActivity> imlActivityProvider) {  
    return new ForgetNumberOrStolenActivity_MembersInjector(imlActivityProvider);
  }

  @Override
  public void injectMembers(ForgetNumberOrStolenActivity instance) {  
    // Fails fast with an explicit message instead of a bare dereference.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.imlActivity = imlActivityProvider.get();
  }

  public static void injectImlActivity(ForgetNumberOrStolenActivity instance,
      Provider<ImplForgetNumberOrStolenActivity> imlActivityProvider) {
    instance.imlActivity = imlActivityProvider.get();
  }
}
