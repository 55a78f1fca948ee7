/*
 * A Dagger members injector that sets CollectGoodsFragment.implFragment from a provider.
 * injectMembers rejects a null target. The static injectImplFragment sets the same field for a
 * given instance.
 */
package com.zenmelia.taojianmall.aapersonal.collection.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.implpresent.ImplCollectGoodsFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectGoodsFragment_MembersInjector
    implements MembersInjector<CollectGoodsFragment> {
  private final Provider<ImplCollectGoodsFragment> implFragmentProvider;

  public CollectGoodsFragment_MembersInjector(Provider<ImplCollectGoodsFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<CollectGoodsFragment> create(Provider<ImplCollectGoodsFragment> implFragmentProvider) {
    return new CollectGoodsFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(CollectGoodsFragment instance) {
    // A null fragment fails right away with a clear message instead of failing later on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a value, so whether the presenter is shared depends on
    // that provider.
    instance.implFragment = implFragmentProvider.get();
  }

  /**
   * Does the same field write as injectMembers but without the null check, so a null instance
   * throws a NullPointerException.
   */
  public static void injectImplFragment(CollectGoodsFragment instance, Provider<ImplCollectGoodsFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
