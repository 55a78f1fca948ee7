/*
 * Supplies ImplShopMyFragment instances for Dagger. A ShopMyHomeFragment from the provider goes
 * into the constructor, and the members injector is then run on the new presenter before it is
 * returned.
 */
package com.zenmelia.taojianmall.aahome.dianpu.implpresent;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopMyHomeFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopMyFragment_Factory implements Factory<ImplShopMyFragment> {
  private final MembersInjector<ImplShopMyFragment> implShopMyFragmentMembersInjector;

  private final Provider<ShopMyHomeFragment> mFragmentProvider;

  public ImplShopMyFragment_Factory(
      MembersInjector<ImplShopMyFragment> implShopMyFragmentMembersInjector,
      Provider<ShopMyHomeFragment> mFragmentProvider) {
    this.implShopMyFragmentMembersInjector = implShopMyFragmentMembersInjector;
    this.mFragmentProvider = mFragmentProvider;
  }

  @Override
  public ImplShopMyFragment get() {
    // A fresh presenter is made per call and handed back by injectMembers after injection.
    return MembersInjectors.injectMembers(
        implShopMyFragmentMembersInjector, new ImplShopMyFragment(mFragmentProvider.get()));
  }

  /**
   * Static factory that simply forwards to the constructor.
   */
  public static Factory<ImplShopMyFragment> create(
      MembersInjector<ImplShopMyFragment> implShopMyFragmentMembersInjector,
      Provider<ShopMyHomeFragment> mFragmentProvider) {
    return new ImplShopMyFragment_Factory(implShopMyFragmentMembersInjector, mFragmentProvider);
  }
}
