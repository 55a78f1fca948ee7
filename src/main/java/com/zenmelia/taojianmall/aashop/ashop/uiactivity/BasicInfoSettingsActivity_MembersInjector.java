/*
 * Fills the activity's presenter field from a Dagger Provider. injectMembers rejects a null
 * activity and then assigns one instance obtained from the provider. injectImplActivity performs
 * the same assignment without the null check.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplBasicInfoSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicInfoSettingsActivity_MembersInjector implements MembersInjector<BasicInfoSettingsActivity> {
  private final Provider<ImplBasicInfoSettingsActivity> implActivityProvider;

  public BasicInfoSettingsActivity_MembersInjector(
      Provider<ImplBasicInfoSettingsActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<BasicInfoSettingsActivity> create(
      Provider<ImplBasicInfoSettingsActivity> implActivityProvider) {
    return new BasicInfoSettingsActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(BasicInfoSettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the same presenter comes back depends on how
    // the provider is scoped.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      BasicInfoSettingsActivity instance,
      Provider<ImplBasicInfoSettingsActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
