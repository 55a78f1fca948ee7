/*
 * Creates ImplMyFragment instances for injection. get obtains a MyFragment from fragmentProvider,
 * constructs the presenter around it, runs the members injector on the new object and returns it.
 * Each get call yields a new presenter.
 */
package com.zenmelia.taojianmall.app.home.fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyFragment_Factory implements Factory<ImplMyFragment> {
  private final MembersInjector<ImplMyFragment> implMyFragmentMembersInjector;
  private final Provider<MyFragment> fragmentProvider;

  public ImplMyFragment_Factory(
      MembersInjector<ImplMyFragment> implMyFragmentMembersInjector,
      Provider<MyFragment> fragmentProvider) {  
    this.implMyFragmentMembersInjector = implMyFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplMyFragment get() {  
    // MembersInjectors.injectMembers hands back the instance it injected, so the caller receives
    // the presenter with its members set.
    return MembersInjectors.injectMembers(
        implMyFragmentMembersInjector, new ImplMyFragment(fragmentProvider.get()));
  }

  public static Factory<ImplMyFragment> create(
      MembersInjector<ImplMyFragment> implMyFragmentMembersInjector,
      Provider<MyFragment> fragmentProvider) {  
    return new ImplMyFragment_Factory(implMyFragmentMembersInjector, fragmentProvider);
  }
}
