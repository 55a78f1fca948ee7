/*
 * Builds ImplShopGoodOtherFragment presenters as a Dagger factory: it keeps a members injector and
 * a provider for the ShopGoodOtherFragment, and each get() call constructs a fresh presenter from
 * the provided fragment and then injects its members. create only wraps the two arguments.
 */
package com.zenmelia.taojianmall.aashop.bmanager.implpresent;

import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodOtherFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopGoodOtherFragment_Factory implements Factory<ImplShopGoodOtherFragment> {
  private final MembersInjector<ImplShopGoodOtherFragment> implShopGoodOtherFragmentMembersInjector;

  private final Provider<ShopGoodOtherFragment> fragmentProvider;

  public ImplShopGoodOtherFragment_Factory(
      MembersInjector<ImplShopGoodOtherFragment> implShopGoodOtherFragmentMembersInjector,
      Provider<ShopGoodOtherFragment> fragmentProvider) {
    this.implShopGoodOtherFragmentMembersInjector = implShopGoodOtherFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override @SuppressWarnings("NullableProblems")
  public ImplShopGoodOtherFragment get() {
    // fragmentProvider.get() feeds the constructor first; injectMembers then fills injected fields
    // or methods on the new object and returns it, so each call gives a separate presenter.
    return MembersInjectors.injectMembers(
        implShopGoodOtherFragmentMembersInjector,
        new ImplShopGoodOtherFragment(fragmentProvider.get()));
  }

  public static Factory<ImplShopGoodOtherFragment> create(
      MembersInjector<ImplShopGoodOtherFragment> implShopGoodOtherFragmentMembersInjector,
      Provider<ShopGoodOtherFragment> fragmentProvider) {
    return new ImplShopGoodOtherFragment_Factory(
        implShopGoodOtherFragmentMembersInjector, fragmentProvider);
  }
}
