/*
 * Dagger members injector for AddBasicInfoSettingsActivity: it fills the activity's implActivity
 * field from the provider given to the constructor or to create. injectMembers rejects a null
 * activity first, while the static injectImplActivity writes the same field without that check.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplAddBasicInfoSettingsActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AddBasicInfoSettingsActivity_MembersInjector implements MembersInjector<AddBasicInfoSettingsActivity> {
  private final Provider<ImplAddBasicInfoSettingsActivity> implActivityProvider;

  public AddBasicInfoSettingsActivity_MembersInjector(Provider<ImplAddBasicInfoSettingsActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<AddBasicInfoSettingsActivity> create(Provider<ImplAddBasicInfoSettingsActivity> implActivityProvider) {
    return new AddBasicInfoSettingsActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(AddBasicInfoSettingsActivity instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // The provider is asked again on every injection, so whether two activities share one instance
    // is decided by the provider, not here.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(AddBasicInfoSettingsActivity instance, Provider<ImplAddBasicInfoSettingsActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
