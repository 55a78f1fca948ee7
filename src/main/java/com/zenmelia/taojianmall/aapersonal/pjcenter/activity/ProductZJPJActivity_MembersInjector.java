/*
 * Injects the presenter into ProductZJPJActivity. injectMembers rejects a null instance with a
 * NullPointerException and otherwise sets implImplProductZJPJActivity from the provider. The
 * static injectImplImplProductZJPJActivity makes the same assignment without the null check.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.activity;

import com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent.ImplProductZJPJActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductZJPJActivity_MembersInjector implements MembersInjector<ProductZJPJActivity> {
  private final Provider<ImplProductZJPJActivity> implImplProductZJPJActivityProvider;

  public ProductZJPJActivity_MembersInjector(
      Provider<ImplProductZJPJActivity> implImplProductZJPJActivityProvider) {
    this.implImplProductZJPJActivityProvider = implImplProductZJPJActivityProvider;
  }

  public static MembersInjector<ProductZJPJActivity> create(
      Provider<ImplProductZJPJActivity> implImplProductZJPJActivityProvider) {
    return new ProductZJPJActivity_MembersInjector(implImplProductZJPJActivityProvider);
  }

  @Override
  public void injectMembers(ProductZJPJActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible, so this class in the same package can assign it directly; the
    // provider's get() is called on every injection.
    instance.implImplProductZJPJActivity = implImplProductZJPJActivityProvider.get();
  }

  public static void injectImplImplProductZJPJActivity(
      ProductZJPJActivity instance, Provider<ImplProductZJPJActivity> implImplProductZJPJActivityProvider) {
    instance.implImplProductZJPJActivity = implImplProductZJPJActivityProvider.get();
  }
}
