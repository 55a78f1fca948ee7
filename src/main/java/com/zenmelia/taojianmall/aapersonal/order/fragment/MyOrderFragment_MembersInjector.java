/*
 * Assigns MyOrderFragment's presenter field from a Provider, asking the provider again on every
 * call. injectMembers rejects a null fragment with NullPointerException before assigning. The
 * static injectMImplMyOrderFragment makes the same assignment for a given instance but has no null
 * check, so a null instance fails only on the field write.
 */
package com.zenmelia.taojianmall.aapersonal.order.fragment;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplMyOrderFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderFragment_MembersInjector implements MembersInjector<MyOrderFragment> {
  private final Provider<ImplMyOrderFragment> mImplMyOrderFragmentProvider;

  public MyOrderFragment_MembersInjector(
      Provider<ImplMyOrderFragment> mImplMyOrderFragmentProvider) {
    this.mImplMyOrderFragmentProvider = mImplMyOrderFragmentProvider;
  }

  public static MembersInjector<MyOrderFragment> create(
      Provider<ImplMyOrderFragment> mImplMyOrderFragmentProvider) {
    return new MyOrderFragment_MembersInjector(mImplMyOrderFragmentProvider);
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImplMyOrderFragment = mImplMyOrderFragmentProvider.get();
  }

  public static void injectMImplMyOrderFragment(
      MyOrderFragment instance, Provider<ImplMyOrderFragment> mImplMyOrderFragmentProvider) {
    instance.mImplMyOrderFragment = mImplMyOrderFragmentProvider.get();
  }
}
