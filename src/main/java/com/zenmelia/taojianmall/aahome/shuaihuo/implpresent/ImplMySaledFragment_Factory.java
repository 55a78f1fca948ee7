/*
 * Dagger factory for ImplMySaledFragment. Each get() takes a MySaledFragment from the provider,
 * builds a new presenter with it through the @Inject constructor, then runs the members injector
 * over that instance and returns it. create is a static shorthand for the constructor. Every get()
 * call therefore yields a separate presenter instance.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMySaledFragment_Factory implements Factory<ImplMySaledFragment> {
  private final MembersInjector<ImplMySaledFragment> implMySaledFragmentMembersInjector;

  private final Provider<MySaledFragment> fragmentProvider;

  public ImplMySaledFragment_Factory(
      MembersInjector<ImplMySaledFragment> implMySaledFragmentMembersInjector,
      Provider<MySaledFragment> fragmentProvider) {
    this.implMySaledFragmentMembersInjector = implMySaledFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplMySaledFragment get() {
    return MembersInjectors.injectMembers(
        implMySaledFragmentMembersInjector,
        new ImplMySaledFragment(fragmentProvider.get()));
  }

  public static Factory<ImplMySaledFragment> create(
      MembersInjector<ImplMySaledFragment> implMySaledFragmentMembersInjector,
      Provider<MySaledFragment> fragmentProvider) {
    return new ImplMySaledFragment_Factory(implMySaledFragmentMembersInjector, fragmentProvider);
  }
}
