/*
 * Sets the implActivity field of a ProductAddDescriptionActivity from a Provider.
 * ProductAddDescriptionActivity.onActivityResult later uses that field to upload images.
 * injectMembers throws a NullPointerException for a null target, while the static
 * injectImplActivity assigns from a caller-supplied Provider without checking.
 */
package com.zenmelia.taojianmall.aashop.dfabu.uiactivity;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductAddDescriptionActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductAddDescriptionActivity_MembersInjector
    implements MembersInjector<ProductAddDescriptionActivity> {
  private final Provider<ImplProductAddDescriptionActivity> implActivityProvider;

  public ProductAddDescriptionActivity_MembersInjector(
      Provider<ImplProductAddDescriptionActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<ProductAddDescriptionActivity> create(
      Provider<ImplProductAddDescriptionActivity> implActivityProvider) {
    // This is a plain factory: each call returns a new injector wrapping the given Provider.
    return new ProductAddDescriptionActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(ProductAddDescriptionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called per injection, so nothing from an earlier call is reused.
    instance.implActivity = implActivityProvider.get();
  }

  public static void injectImplActivity(
      ProductAddDescriptionActivity instance,
      Provider<ImplProductAddDescriptionActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
