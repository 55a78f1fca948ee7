/*
 * Builds an ImplCollectGoodsFragment for injection: each get takes a CollectGoodsFragment from the
 * provider, constructs the presenter with it, then runs the members injector over the new object.
 */
package com.zenmelia.taojianmall.aapersonal.collection.implpresent;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplCollectGoodsFragment_Factory
    implements Factory<ImplCollectGoodsFragment> {
  private final MembersInjector<ImplCollectGoodsFragment>
      implCollectGoodsFragmentMembersInjector;

  private final Provider<CollectGoodsFragment> fragmentProvider;

  public ImplCollectGoodsFragment_Factory(
      MembersInjector<ImplCollectGoodsFragment> implCollectGoodsFragmentMembersInjector,
      Provider<CollectGoodsFragment> fragmentProvider) {
    this.implCollectGoodsFragmentMembersInjector = implCollectGoodsFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplCollectGoodsFragment get() {
    // Constructor injection comes first and member injection second, so any injected fields are
    // set on an instance that already holds its fragment.
    return MembersInjectors.injectMembers(
        implCollectGoodsFragmentMembersInjector,
        new ImplCollectGoodsFragment(fragmentProvider.get()));
  }

  /**
   * Static entry equivalent to the constructor, taking the same two dependencies.
   */
  public static Factory<ImplCollectGoodsFragment> create(
      MembersInjector<ImplCollectGoodsFragment> implCollectGoodsFragmentMembersInjector,
      Provider<CollectGoodsFragment> fragmentProvider) {
    return new ImplCollectGoodsFragment_Factory(
        implCollectGoodsFragmentMembersInjector, fragmentProvider);
  }
}
