/*
 * Dagger factory for ImplProductPropertyActivity. get() creates a new presenter from the activity
 * supplied by activityProvider and runs the members injector on it before returning. create() only
 * pairs the injector and provider into a factory.
 */
package com.zenmelia.taojianmall.aashop.dfabu.implpresent;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductPropertyActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplProductPropertyActivity_Factory implements Factory<ImplProductPropertyActivity> {
  private final MembersInjector<ImplProductPropertyActivity>
      implProductPropertyActivityMembersInjector;

  private final Provider<ProductPropertyActivity> activityProvider;

  public ImplProductPropertyActivity_Factory(
      MembersInjector<ImplProductPropertyActivity> implProductPropertyActivityMembersInjector,
      Provider<ProductPropertyActivity> activityProvider) {
    this.implProductPropertyActivityMembersInjector = implProductPropertyActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplProductPropertyActivity get() {
    // The provider is queried on every get(), so each presenter is bound to whatever activity
    // instance the provider yields at that moment.
    return MembersInjectors.injectMembers(
        implProductPropertyActivityMembersInjector, new ImplProductPropertyActivity(activityProvider.get()));
  }

  public static Factory<ImplProductPropertyActivity> create(
      MembersInjector<ImplProductPropertyActivity> implProductPropertyActivityMembersInjector,
      Provider<ProductPropertyActivity> activityProvider) {
    return new ImplProductPropertyActivity_Factory(
        implProductPropertyActivityMembersInjector, activityProvider);
  }
}
