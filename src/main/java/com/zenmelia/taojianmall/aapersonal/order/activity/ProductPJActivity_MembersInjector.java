/*
 * Supplies ProductPJActivity's presenter field from a Dagger Provider. injectMembers rejects a
 * null activity with NullPointerException and then assigns the provider's result. The static
 * injectImplProductPJActivity makes the same assignment without the null check.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplProductPJActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPJActivity_MembersInjector implements MembersInjector<ProductPJActivity> {
  private final Provider<ImplProductPJActivity> implProductPJActivityProvider;

  public ProductPJActivity_MembersInjector(
      Provider<ImplProductPJActivity> implProductPJActivityProvider) {
    this.implProductPJActivityProvider = implProductPJActivityProvider;
  }

  public static MembersInjector<ProductPJActivity> create(
      Provider<ImplProductPJActivity> implProductPJActivityProvider) {
    return new ProductPJActivity_MembersInjector(implProductPJActivityProvider);
  }

  @Override
  public void injectMembers(ProductPJActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a new or a shared instance depends on how the provider is scoped,
    // which this class does not decide.
    instance.implProductPJActivity = implProductPJActivityProvider.get();
  }

  public static void injectImplProductPJActivity(ProductPJActivity instance,
      Provider<ImplProductPJActivity> implProductPJActivityProvider) {
    instance.implProductPJActivity = implProductPJActivityProvider.get();
  }
}
