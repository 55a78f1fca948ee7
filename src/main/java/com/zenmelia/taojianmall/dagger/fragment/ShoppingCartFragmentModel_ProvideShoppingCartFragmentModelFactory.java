/*
 * Lets a Dagger component obtain the ShoppingCartFragment held by a ShoppingCartFragmentModel. get
 * asks the module again on each call instead of caching the result.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShoppingCartFragmentModel_ProvideShoppingCartFragmentModelFactory implements Factory<ShoppingCartFragment> {
  private final ShoppingCartFragmentModel module;

  public ShoppingCartFragmentModel_ProvideShoppingCartFragmentModelFactory(ShoppingCartFragmentModel module) {
    this.module = module;
  }

  @Override
  public ShoppingCartFragment get() {
    // A null result throws a NullPointerException with this message, so a missing fragment fails
    // at injection time.
    return Preconditions.checkNotNull(module.provideShoppingCartFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShoppingCartFragment> create(ShoppingCartFragmentModel module) {
    return new ShoppingCartFragmentModel_ProvideShoppingCartFragmentModelFactory(module);
  }
}
