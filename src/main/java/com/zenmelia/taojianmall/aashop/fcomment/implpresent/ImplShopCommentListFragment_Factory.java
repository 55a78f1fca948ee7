/*
 * Dagger factory for ImplShopCommentListFragment. get() obtains the fragment from
 * fragmentProvider, constructs a new presenter with it, and runs the members injector on that
 * instance before handing it back. Since each get() builds a new presenter, every instance starts
 * with its own empty review list, and create() is the static way to build the factory from its two
 * dependencies.
 */
package com.zenmelia.taojianmall.aashop.fcomment.implpresent;

import com.zenmelia.taojianmall.aashop.fcomment.uifragment.ShopCommentListFragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplShopCommentListFragment_Factory implements Factory<ImplShopCommentListFragment> {
  private final MembersInjector<ImplShopCommentListFragment>
      implShopCommentListFragmentMembersInjector;

  private final Provider<ShopCommentListFragment> fragmentProvider;

  public ImplShopCommentListFragment_Factory(
      MembersInjector<ImplShopCommentListFragment> implShopCommentListFragmentMembersInjector,
      Provider<ShopCommentListFragment> fragmentProvider) {
    this.implShopCommentListFragmentMembersInjector =
        implShopCommentListFragmentMembersInjector;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ImplShopCommentListFragment get() {
    // Members injection is applied after construction, once the fragment reference is already
    // stored.
    return MembersInjectors.injectMembers(
        implShopCommentListFragmentMembersInjector,
        new ImplShopCommentListFragment(fragmentProvider.get()));
  }

  public static Factory<ImplShopCommentListFragment> create(
      MembersInjector<ImplShopCommentListFragment> implShopCommentListFragmentMembersInjector,
      Provider<ShopCommentListFragment> fragmentProvider) {
    return new ImplShopCommentListFragment_Factory(
        implShopCommentListFragmentMembersInjector, fragmentProvider);
  }
}
