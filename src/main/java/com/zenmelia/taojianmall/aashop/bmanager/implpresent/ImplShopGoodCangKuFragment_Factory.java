/*
 * Builds ImplShopGoodCangKuFragment presenters as a Dagger factory: it holds a members injector
 * and a provider for the ShopGoodCangKuFragment, and each get() call creates a new presenter from
 * the provided fragment and then injects its members. create simply wraps the two arguments.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodCangKuFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopGoodCangKuFragment_Factory implements Factory<ImplShopGoodCangKuFragment> {
  private final MembersInjector<ImplShopGoodCangKuFragment> implShopGoodCangKuFragmentMembersInjector;

  private final Provider<ShopGoodCangKuFragment> fragmentProvider;

  public ImplShopGoodCangKuFragment_Factory(
      MembersInjector<ImplShopGoodCangKuFragment> implShopGoodCangKuFragmentMembersInjector,
      Provider<ShopGoodCangKuFragment> fragmentProvider) {
    this.implShopGoodCangKuFragmentMembersInjector = implShopGoodCangKuFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override @SuppressWarnings("NullableProblems")
  public ImplShopGoodCangKuFragment get() {
    // The constructor runs first with fragmentProvider.get(), then injectMembers fills any
    // injected fields or methods on that new object and returns it, so each call yields a distinct
    // presenter.
    return MembersInjectors.injectMembers(
        implShopGoodCangKuFragmentMembersInjector,
        new ImplShopGoodCangKuFragment(fragmentProvider.get()));
  }

  public static Factory<ImplShopGoodCangKuFragment> create(
      MembersInjector<ImplShopGoodCangKuFragment> implShopGoodCangKuFragmentMembersInjector,
      Provider<ShopGoodCangKuFragment> fragmentProvider) {
    return new ImplShopGoodCangKuFragment_Factory(
        implShopGoodCangKuFragmentMembersInjector, fragmentProvider);
  }
}
