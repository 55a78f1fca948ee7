/*
 * Dagger members injector that fills UpdatePhoneNumberTwoActivity.implActivity from a provider.
 * injectMembers rejects a null activity and then assigns provider.get(). The static
 * injectImplActivity makes the same assignment without the null check. create wraps a provider in
 * a new injector.
 */
package com.zenmelia.taojianmall.aapersonal.personset.activity;

import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplUpdatePhoneNumberTwoActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class UpdatePhoneNumberTwoActivity_MembersInjector implements MembersInjector<UpdatePhoneNumberTwoActivity> {
  private final Provider<ImplUpdatePhoneNumberTwoActivity> implActivityProvider;

  public UpdatePhoneNumberTwoActivity_MembersInjector(Provider<ImplUpdatePhoneNumberTwoActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<UpdatePhoneNumberTwoActivity> create(Provider<ImplUpdatePhoneNumberTwoActivity> implActivityProvider) {
    return new UpdatePhoneNumberTwoActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(UpdatePhoneNumberTwoActivity instance) {
    // A null activity fails here with this message instead of a bare NullPointerException at the
    // assignment.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider's scope.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(UpdatePhoneNumberTwoActivity instance, Provider<ImplUpdatePhoneNumberTwoActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
