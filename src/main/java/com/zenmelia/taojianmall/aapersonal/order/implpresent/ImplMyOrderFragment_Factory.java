/*
 * Dependency-injection factory for ImplMyOrderFragment. get takes a MyOrderFragment from the
 * provider and builds a presenter with it. It runs the members injector on the new object before
 * returning it. create is a static shortcut for the constructor.
 */
package com.zenmelia.taojianmall.aapersonal.order.implpresent;

import com.zenmelia.taojianmall.aapersonal.order.fragment.MyOrderFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyOrderFragment_Factory implements Factory<ImplMyOrderFragment> {
  private final MembersInjector<ImplMyOrderFragment> implMyOrderFragmentMembersInjector;

  private final Provider<MyOrderFragment> myOrderFragmentProvider;

  public ImplMyOrderFragment_Factory(
      MembersInjector<ImplMyOrderFragment> implMyOrderFragmentMembersInjector,
      Provider<MyOrderFragment> myOrderFragmentProvider) {
    this.implMyOrderFragmentMembersInjector = implMyOrderFragmentMembersInjector;
    this.myOrderFragmentProvider = myOrderFragmentProvider;
  }

  @Override
  public ImplMyOrderFragment get() {
    // A new presenter is built on every call; none is cached.
    return MembersInjectors.injectMembers(
        implMyOrderFragmentMembersInjector, new ImplMyOrderFragment(myOrderFragmentProvider.get()));
  }

  public static Factory<ImplMyOrderFragment> create(
      MembersInjector<ImplMyOrderFragment> implMyOrderFragmentMembersInjector,
      Provider<MyOrderFragment> myOrderFragmentProvider) {
    return new ImplMyOrderFragment_Factory(
        implMyOrderFragmentMembersInjector, myOrderFragmentProvider);
  }
}
