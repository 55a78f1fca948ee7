/*
 * Dagger members injector for MyOrderActivity. It holds a provider of ImplMyOrderActivity and, in
 * injectMembers, assigns the value that provider returns to the activity's implActivity field.
 */
package com.zenmelia.taojianmall.aapersonal.order.activity;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplMyOrderActivity;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MyOrderActivity_MembersInjector implements MembersInjector<MyOrderActivity> {
  private final Provider<ImplMyOrderActivity> implActivityProvider;

  public MyOrderActivity_MembersInjector(Provider<ImplMyOrderActivity> implActivityProvider) {
    this.implActivityProvider = implActivityProvider;
  }

  public static MembersInjector<MyOrderActivity> create(
      Provider<ImplMyOrderActivity> implActivityProvider) {
    return new MyOrderActivity_MembersInjector(implActivityProvider);
  }

  @Override
  public void injectMembers(MyOrderActivity instance) {
    // A null activity fails here with this message before the provider is asked for anything.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.implActivity = implActivityProvider.get();
  }

  /**
   * Static form of the same field assignment, without the null check.
   */
  public static void injectImplActivity(MyOrderActivity instance,
      Provider<ImplMyOrderActivity> implActivityProvider) {
    instance.implActivity = implActivityProvider.get();
  }
}
