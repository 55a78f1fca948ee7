/*
 * Dagger factory for ImplProductPJActivity. get() takes the ProductPJActivity from its provider,
 * constructs the presenter with it, runs the members injector on that instance and returns it, so
 * each call yields a new presenter. The static create() wraps an injector and provider in a new
 * factory.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.activity.ProductPJActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplProductPJActivity_Factory implements Factory<ImplProductPJActivity> {
  private final MembersInjector<ImplProductPJActivity> implProductPJActivityMembersInjector;
  private final Provider<ProductPJActivity> mProductPJActivityProvider;

  public ImplProductPJActivity_Factory(
      MembersInjector<ImplProductPJActivity> implProductPJActivityMembersInjector,
      Provider<ProductPJActivity> mProductPJActivityProvider) {
    this.implProductPJActivityMembersInjector = implProductPJActivityMembersInjector;
    this.mProductPJActivityProvider = mProductPJActivityProvider;
  }

  @Override
  public ImplProductPJActivity get() {
    // Member injection runs only after the constructor has stored the activity.
    return MembersInjectors.injectMembers(
        implProductPJActivityMembersInjector,
        new ImplProductPJActivity(mProductPJActivityProvider.get()));
  }

  public static Factory<ImplProductPJActivity> create(
      MembersInjector<ImplProductPJActivity> implProductPJActivityMembersInjector,
      Provider<ProductPJActivity> mProductPJActivityProvider) {
    return new ImplProductPJActivity_Factory(
        implProductPJActivityMembersInjector, mProductPJActivityProvider);
  }
}
