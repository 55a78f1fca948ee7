/*
 * Fills a CollectStoreFragment's implFragment field from a provider, so the fragment receives its
 * presenter instead of building it.
 */
package com.zenmelia.taojianmall.aapersonal.collection.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.implpresent.ImplCollectStoreFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectStoreFragment_MembersInjector
    implements MembersInjector<CollectStoreFragment> {
  private final Provider<ImplCollectStoreFragment> implFragmentProvider;

  public CollectStoreFragment_MembersInjector(
      Provider<ImplCollectStoreFragment> implFragmentProvider) {
    this.implFragmentProvider = implFragmentProvider;
  }

  public static MembersInjector<CollectStoreFragment> create(
      Provider<ImplCollectStoreFragment> implFragmentProvider) {
    return new CollectStoreFragment_MembersInjector(implFragmentProvider);
  }

  @Override
  public void injectMembers(CollectStoreFragment instance) {
    // A null target is rejected with an explicit message before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.implFragment = implFragmentProvider.get();
  }

  /**
   * Static single-field variant; it has no null check, so a null instance ends in a plain
   * NullPointerException.
   */
  public static void injectImplFragment(
      CollectStoreFragment instance, Provider<ImplCollectStoreFragment> implFragmentProvider) {
    instance.implFragment = implFragmentProvider.get();
  }
}
