/*
 * Builds an ImplHistoryFragment for Dagger: it takes the fragment from its provider, passes it to
 * the constructor, then runs the members injector on the new instance.
 */
package com.zenmelia.taojianmall.aapersonal.hsitory.implpresent;

import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplHistoryFragment_Factory implements Factory<ImplHistoryFragment> {
  private final MembersInjector<ImplHistoryFragment> implHistoryFragmentMembersInjector;
  private final Provider<HistoryFragment> mFragmentProvider;

  public ImplHistoryFragment_Factory(
      MembersInjector<ImplHistoryFragment> implHistoryFragmentMembersInjector,
      Provider<HistoryFragment> mFragmentProvider) {
    this.implHistoryFragmentMembersInjector = implHistoryFragmentMembersInjector;
    this.mFragmentProvider = mFragmentProvider;
  }

  @Override
  public ImplHistoryFragment get() {
    // injectMembers returns the same instance after injection, so the caller gets the presenter
    // just constructed.
    return MembersInjectors.injectMembers(
        implHistoryFragmentMembersInjector, new ImplHistoryFragment(mFragmentProvider.get()));
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<ImplHistoryFragment> create(
      MembersInjector<ImplHistoryFragment> implHistoryFragmentMembersInjector,
      Provider<HistoryFragment> mFragmentProvider) {
    return new ImplHistoryFragment_Factory(implHistoryFragmentMembersInjector, mFragmentProvider);
  }
  
}
