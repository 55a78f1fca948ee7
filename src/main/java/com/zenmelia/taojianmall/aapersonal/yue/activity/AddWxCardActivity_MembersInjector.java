/*
 * Fills AddWxCardActivity's injected implActivity field from a Provider. injectMembers asks the
 * provider for an ImplAddWxCardActivity and assigns it to the given activity. The static
 * injectImplActivity does the same assignment for a caller that already has the provider.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddWxCardActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddWxCardActivity_MembersInjector implements MembersInjector<AddWxCardActivity> {
  private final Provider<ImplAddWxCardActivity> implActivityProvider;

  public AddWxCardActivity_MembersInjector(Provider<ImplAddWxCardActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<AddWxCardActivity> create(
      Provider<ImplAddWxCardActivity> implActivityProvider) {
    return new AddWxCardActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(AddWxCardActivity instance) {
    // A null target fails at once with a clear message instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      AddWxCardActivity instance, Provider<ImplAddWxCardActivity> implActivityProvider) {
    // Unlike injectMembers, this method does not check instance for null before assigning.
    instance.implActivity = implActivityProvider.get();
  }
}
