/*
 * Dependency-injection factory for ImplMyOrderActivity. get builds a presenter around the
 * MyOrderActivity taken from the provider, then runs the members injector on it before returning
 * it. create wraps the constructor.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyOrderActivity_Factory implements Factory<ImplMyOrderActivity> {
  private final MembersInjector<ImplMyOrderActivity> implMyOrderActivityMembersInjector;

  private final Provider<MyOrderActivity> mActivityProvider;

  public ImplMyOrderActivity_Factory(
      MembersInjector<ImplMyOrderActivity> implMyOrderActivityMembersInjector,
      Provider<MyOrderActivity> mActivityProvider) {
    this.implMyOrderActivityMembersInjector = implMyOrderActivityMembersInjector;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public ImplMyOrderActivity get() {
    // Each call creates a fresh presenter; the factory keeps no instance of its own.
    return MembersInjectors.injectMembers(
        implMyOrderActivityMembersInjector, new ImplMyOrderActivity(mActivityProvider.get()));
  }

  public static Factory<ImplMyOrderActivity> create(
      MembersInjector<ImplMyOrderActivity> implMyOrderActivityMembersInjector,
      Provider<MyOrderActivity> mActivityProvider) {
    return new ImplMyOrderActivity_Factory(implMyOrderActivityMembersInjector, mActivityProvider);
  }
}
