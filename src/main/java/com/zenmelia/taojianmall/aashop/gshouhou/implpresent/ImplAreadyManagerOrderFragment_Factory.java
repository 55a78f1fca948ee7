/*
 * Builds ImplAreadyManagerOrderFragment objects for dependency injection. get() takes the fragment
 * from fragmentProvider, constructs a new presenter with it, and runs the members injector on that
 * presenter before returning it. The static create() only wraps the constructor, so callers can
 * obtain the factory without naming the class directly.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.implpresent;

import com.zenmelia.taojianmall.aashop.gshouhou.uifragment.AreadyManagerOrderFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplAreadyManagerOrderFragment_Factory implements Factory<ImplAreadyManagerOrderFragment> {
  private final MembersInjector<ImplAreadyManagerOrderFragment> implAreadyManagerOrderFragmentMembersInjector;
  private final Provider<AreadyManagerOrderFragment> fragmentProvider;

  public ImplAreadyManagerOrderFragment_Factory(
      MembersInjector<ImplAreadyManagerOrderFragment> implAreadyManagerOrderFragmentMembersInjector, Provider<AreadyManagerOrderFragment> fragmentProvider) {
    this.implAreadyManagerOrderFragmentMembersInjector = implAreadyManagerOrderFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplAreadyManagerOrderFragment get() {
    // Each get() call asks the provider for a fragment again and returns a fresh presenter,
    // because nothing is cached here.
    return MembersInjectors.injectMembers(
        implAreadyManagerOrderFragmentMembersInjector, new ImplAreadyManagerOrderFragment(fragmentProvider.get()));
  }

  public static Factory<ImplAreadyManagerOrderFragment> create(
      MembersInjector<ImplAreadyManagerOrderFragment> implAreadyManagerOrderFragmentMembersInjector, Provider<AreadyManagerOrderFragment> fragmentProvider) {
    return new ImplAreadyManagerOrderFragment_Factory(implAreadyManagerOrderFragmentMembersInjector, fragmentProvider);
  }
}
