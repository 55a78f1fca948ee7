/*
 * Builds an ImplCollectStoreFragment on demand: get takes a CollectStoreFragment from the
 * provider, passes it to the presenter's constructor, then applies the members injector and
 * returns the object.
 */
package com.zenmelia.taojianmall.aapersonal.collection.implpresent;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectStoreFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplCollectStoreFragment_Factory
    implements Factory<ImplCollectStoreFragment> {
  private final MembersInjector<ImplCollectStoreFragment>
      implCollectStoreFragmentMembersInjector;

  /**
   * Queried on every get, so each presenter receives whatever fragment the provider yields at that
   * moment.
   */
  private final Provider<CollectStoreFragment> fragmentProvider;

  public ImplCollectStoreFragment_Factory(
      MembersInjector<ImplCollectStoreFragment> implCollectStoreFragmentMembersInjector,
      Provider<CollectStoreFragment> fragmentProvider) {
    this.implCollectStoreFragmentMembersInjector = implCollectStoreFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplCollectStoreFragment get() {
    return MembersInjectors.injectMembers(
        implCollectStoreFragmentMembersInjector,
        new ImplCollectStoreFragment(fragmentProvider.get()));
  }

  /**
   * Same as calling the constructor with both dependencies; the result is typed as Factory.
   */
  public static Factory<ImplCollectStoreFragment> create(
      MembersInjector<ImplCollectStoreFragment> implCollectStoreFragmentMembersInjector,
      Provider<CollectStoreFragment> fragmentProvider) {
    return new ImplCollectStoreFragment_Factory(
        implCollectStoreFragmentMembersInjector, fragmentProvider);
  }
}
