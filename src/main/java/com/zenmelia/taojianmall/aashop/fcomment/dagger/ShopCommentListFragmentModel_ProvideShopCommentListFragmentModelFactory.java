/*
 * Provider that fetches the fragment from the module on each get and rejects null. create wraps a
 * module; the component uses the result as the fragment provider for the presenter factory.
 */
package com.zenmelia.taojianmall.aashop.fcomment.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uifragment.ShopCommentListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCommentListFragmentModel_ProvideShopCommentListFragmentModelFactory
    implements Factory<ShopCommentListFragment> {
  private final ShopCommentListFragmentModel module;

  public ShopCommentListFragmentModel_ProvideShopCommentListFragmentModelFactory(
      ShopCommentListFragmentModel module) {
    this.module = module;
  }

  @Override
  public ShopCommentListFragment get() {
    // Throws NullPointerException with this message if the module yields null, stopping null from
    // reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideShopCommentListFragmentModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopCommentListFragment> create(ShopCommentListFragmentModel module) {
    return new ShopCommentListFragmentModel_ProvideShopCommentListFragmentModelFactory(module);
  }
}
