/*
 * Supplies ImplShopDynamicFragment instances for Dagger. The provided fragment is passed to the
 * constructor, and the members injector then runs on the new presenter. A separate instance is
 * built on every get().
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDynamicFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopDynamicFragment_Factory implements Factory<ImplShopDynamicFragment> {
  private final MembersInjector<ImplShopDynamicFragment> implShopDynamicFragmentMembersInjector;

  private final Provider<ShopDynamicFragment> fragmentProvider;

  public ImplShopDynamicFragment_Factory(
      MembersInjector<ImplShopDynamicFragment> implShopDynamicFragmentMembersInjector,
      Provider<ShopDynamicFragment> fragmentProvider) {
    this.implShopDynamicFragmentMembersInjector = implShopDynamicFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplShopDynamicFragment get() {
    // Construction happens before injection; injectMembers returns the very instance it was given.
    return MembersInjectors.injectMembers(
        implShopDynamicFragmentMembersInjector,
        new ImplShopDynamicFragment(fragmentProvider.get()));
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static Factory<ImplShopDynamicFragment> create(
      MembersInjector<ImplShopDynamicFragment> implShopDynamicFragmentMembersInjector,
      Provider<ShopDynamicFragment> fragmentProvider) {
    return new ImplShopDynamicFragment_Factory(
        implShopDynamicFragmentMembersInjector, fragmentProvider);
  }
}
