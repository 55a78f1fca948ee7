/*
 * Fills AddVatActivity's injected presenter field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException, while the static injectImplActivity assigns without that
 * check.
 */
package com.zenmelia.taojianmall.aapersonal.fapiao.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplAddVatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddVatActivity_MembersInjector implements MembersInjector<AddVatActivity> {
  private final Provider<ImplAddVatActivity> implActivityProvider;

  public AddVatActivity_MembersInjector(Provider<ImplAddVatActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<AddVatActivity> create(
      Provider<ImplAddVatActivity> implActivityProvider) {
    return new AddVatActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(AddVatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether the activity gets a shared or a fresh
    // instance depends on the provider's scope.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(AddVatActivity instance,
      Provider<ImplAddVatActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
