/*
 * Dagger members injector that sets the activity's implActivity field from a Provider, either
 * through injectMembers or through the static injectImplActivity helper.
 */
package com.zenmelia.taojianmall.aashop.corder.uiactivity;

import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplModifyOrderAmountActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyOrderAmountActivity_MembersInjector implements MembersInjector<ModifyOrderAmountActivity> {
  private final Provider<ImplModifyOrderAmountActivity> implActivityProvider;

  public ModifyOrderAmountActivity_MembersInjector(Provider<ImplModifyOrderAmountActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  @Override
  public void injectMembers(ModifyOrderAmountActivity instance) {
    // Rejects a null activity with a NullPointerException before touching the field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again; whether that yields a new presenter depends on the
    // provider's scope.
    instance.implActivity = implActivityProvider.get();
  }

  public static MembersInjector<ModifyOrderAmountActivity> create(Provider<ImplModifyOrderAmountActivity> implActivityProvider) {  
      return new ModifyOrderAmountActivity_MembersInjector(implActivityProvider);
  }

  /**
   * Does the same assignment as injectMembers but without the null check.
   */
  public static void injectImplActivity(ModifyOrderAmountActivity instance, Provider<ImplModifyOrderAmountActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
