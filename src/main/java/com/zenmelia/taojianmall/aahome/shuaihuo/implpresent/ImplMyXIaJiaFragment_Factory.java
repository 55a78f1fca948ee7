/*
 * Creates ImplMyXIaJiaFragment presenters. get() takes a MyXIaJiaFragment from fragmentProvider
 * and constructs the presenter with it. It then runs the stored members injector over the new
 * instance before returning it. Every get() produces a new presenter, and create() simply builds a
 * factory from the injector and provider it is given.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.implpresent;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplMyXIaJiaFragment_Factory implements Factory<ImplMyXIaJiaFragment> {
  private final MembersInjector<ImplMyXIaJiaFragment> implMyXIaJiaFragmentMembersInjector;

  private final Provider<MyXIaJiaFragment> fragmentProvider;

  public ImplMyXIaJiaFragment_Factory(
      MembersInjector<ImplMyXIaJiaFragment> implMyXIaJiaFragmentMembersInjector,
      Provider<MyXIaJiaFragment> fragmentProvider) {
    this.implMyXIaJiaFragmentMembersInjector = implMyXIaJiaFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplMyXIaJiaFragment get() {
    // The fragment is fetched once per get() call, so the presenter is bound to whatever instance
    // the provider yields at that moment.
    return MembersInjectors.injectMembers(
        implMyXIaJiaFragmentMembersInjector, new ImplMyXIaJiaFragment(fragmentProvider.get()));
  }

  public static Factory<ImplMyXIaJiaFragment> create(
      MembersInjector<ImplMyXIaJiaFragment> implMyXIaJiaFragmentMembersInjector,
      Provider<MyXIaJiaFragment> fragmentProvider) {
    return new ImplMyXIaJiaFragment_Factory(implMyXIaJiaFragmentMembersInjector, fragmentProvider);
  }
}
