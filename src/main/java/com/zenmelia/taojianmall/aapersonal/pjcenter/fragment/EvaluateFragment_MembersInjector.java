/*
 * Fills the fragment's presenter field from a Dagger Provider. injectMembers rejects a null
 * fragment with NullPointerException. Both injectMembers and the static helper call get() on every
 * injection, so whether each call yields a fresh or a shared presenter depends on the provider.
 */
package com.zenmelia.taojianmall.aapersonal.pjcenter.fragment;

import com.zenmelia.taojianmall.aapersonal.pjcenter.implpresent.ImplEvaluateFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateFragment_MembersInjector implements MembersInjector<EvaluateFragment> {
  private final Provider<ImplEvaluateFragment> implFragmentProvider;

  public EvaluateFragment_MembersInjector(Provider<ImplEvaluateFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<EvaluateFragment> create(
      Provider<ImplEvaluateFragment> implFragmentProvider) {
    return new EvaluateFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(EvaluateFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field assignment is possible because implFragment is package-private and this class
    // is in the fragment's package.
    instance.implFragment = implFragmentProvider.get();
  }

  public static void injectImplFragment(
      EvaluateFragment instance, Provider<ImplEvaluateFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
