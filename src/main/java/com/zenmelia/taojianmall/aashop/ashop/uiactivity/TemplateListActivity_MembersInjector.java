/*
 * Sets the injected implActivity field of a TemplateListActivity from a Provider. injectMembers
 * refuses a null instance with a NullPointerException, while injectImplActivity assigns without
 * that check. Each call asks the provider again, so a second injection replaces the field with
 * whatever the provider returns then.
 */
package com.zenmelia.taojianmall.aashop.ashop.uiactivity;

import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplTemplateListActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TemplateListActivity_MembersInjector implements MembersInjector<TemplateListActivity> {
  private final Provider<ImplTemplateListActivity> implActivityProvider;

  public TemplateListActivity_MembersInjector(Provider<ImplTemplateListActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<TemplateListActivity> create(Provider<ImplTemplateListActivity> implActivityProvider) {
    return new TemplateListActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(TemplateListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implActivity = implActivityProvider.get();
  }

  /**
   * A null instance fails here on the field access itself, which also throws a
   * NullPointerException.
   */
  public static void injectImplActivity(TemplateListActivity instance, Provider<ImplTemplateListActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
