/*
 * Assigns the presenter from its provider into HistoryFragment's package-visible implFragment
 * field.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.fragment;

import com.zenmelia.taojianmall.aapersonal.hsitory.implpresent.ImplHistoryFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<ImplHistoryFragment> implFragmentProvider;

  public HistoryFragment_MembersInjector(Provider<ImplHistoryFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<ImplHistoryFragment> implFragmentProvider) {
    return new HistoryFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // A null target is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFragment = implFragmentProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check and with the provider passed on each
   * call.
   */
  public static void injectImplFragment(
      HistoryFragment instance, Provider<ImplHistoryFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
