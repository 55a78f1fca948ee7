/*
 * Sets the fragment's presenter field from a Provider. injectMembers first rejects a null
 * fragment, then assigns the provider's result. create wraps the constructor for callers that only
 * need the MembersInjector interface.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.uifragment;

import com.zenmelia.taojianmall.aashop.gshouhou.implpresent.ImplAreadyManagerOrderFragment;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class AreadyManagerOrderFragment_MembersInjector
    implements MembersInjector<AreadyManagerOrderFragment> {
  private final Provider<ImplAreadyManagerOrderFragment> implFragmentProvider;

  public AreadyManagerOrderFragment_MembersInjector(
      Provider<ImplAreadyManagerOrderFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<AreadyManagerOrderFragment> create(
      Provider<ImplAreadyManagerOrderFragment> implFragmentProvider) {
    return new AreadyManagerOrderFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(AreadyManagerOrderFragment instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // get() is called once per injection. Whether it returns a fresh or a shared presenter depends
    // on the provider passed in.
    instance.implFragment = implFragmentProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check, for callers that already
   * hold both the fragment and the provider.
   */
  public static void injectImplFragment(
      AreadyManagerOrderFragment instance,
      Provider<ImplAreadyManagerOrderFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
