/*
 * Dagger member injector that fills AddBankCardThreeActivity.implActivity with whatever its
 * Provider returns. injectMembers rejects a null activity, while the static injectImplActivity
 * does the same assignment without that check.
 */
package com.zenmelia.taojianmall.aapersonal.yue.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddBankCardThreeActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddBankCardThreeActivity_MembersInjector implements MembersInjector<AddBankCardThreeActivity> {
  private final Provider<ImplAddBankCardThreeActivity> implActivityProvider;

  public AddBankCardThreeActivity_MembersInjector(
      Provider<ImplAddBankCardThreeActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<AddBankCardThreeActivity> create(
      Provider<ImplAddBankCardThreeActivity> implActivityProvider) {
    return new AddBankCardThreeActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(AddBankCardThreeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called on each injection, so whether two activities share one presenter
    // depends on the provider's scope.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(AddBankCardThreeActivity instance,
      Provider<ImplAddBankCardThreeActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
