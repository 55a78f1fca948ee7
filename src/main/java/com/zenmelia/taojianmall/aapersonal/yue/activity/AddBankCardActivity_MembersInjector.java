/*
 * Sets AddBankCardActivity's implActivity field from a provider. injectMembers rejects a null
 * activity and then assigns the provider's value; the static injectImplActivity makes the same
 * assignment without the null check.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddBankCardActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardActivity_MembersInjector implements MembersInjector<AddBankCardActivity> {
  private final Provider<ImplAddBankCardActivity> implActivityProvider;

  public AddBankCardActivity_MembersInjector(
      Provider<ImplAddBankCardActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<AddBankCardActivity> create(
      Provider<ImplAddBankCardActivity> implActivityProvider) {
    return new AddBankCardActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(AddBankCardActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on each injection, so whether the activity gets a new presenter
    // depends on the provider passed in.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      AddBankCardActivity instance, Provider<ImplAddBankCardActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
