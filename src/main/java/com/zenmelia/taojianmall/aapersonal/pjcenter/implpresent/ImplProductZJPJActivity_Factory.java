/*
 * Dagger factory for ImplProductZJPJActivity. It takes the activity from a provider, constructs
 * the presenter with it, and then runs the members injector on the result.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent;

import com.zenmelia.taojianmall.aapersonal.pjcenter.activity.ProductZJPJActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplProductZJPJActivity_Factory implements Factory<ImplProductZJPJActivity> {
  private final MembersInjector<ImplProductZJPJActivity> implProductZJPJActivityMembersInjector;

  private final Provider<ProductZJPJActivity> mProductPJActivityProvider;

  public ImplProductZJPJActivity_Factory(
      MembersInjector<ImplProductZJPJActivity> implProductZJPJActivityMembersInjector,
      Provider<ProductZJPJActivity> mProductPJActivityProvider) {
    this.implProductZJPJActivityMembersInjector = implProductZJPJActivityMembersInjector;
    this.mProductPJActivityProvider = mProductPJActivityProvider;
  }

  @Override
  public ImplProductZJPJActivity get() {
    // A new presenter is built on every get(). Member injection runs on it after construction, and
    // the injected instance is returned.
    return MembersInjectors.injectMembers(
        implProductZJPJActivityMembersInjector,
        new ImplProductZJPJActivity(mProductPJActivityProvider.get()));
  }

  /**
   * Static creator that wires the members injector and the activity provider into a new factory.
   */
  public static Factory<ImplProductZJPJActivity> create(
      MembersInjector<ImplProductZJPJActivity> implProductZJPJActivityMembersInjector,
      Provider<ProductZJPJActivity> mProductPJActivityProvider) {
    return new ImplProductZJPJActivity_Factory(
        implProductZJPJActivityMembersInjector, mProductPJActivityProvider);
  }
}
