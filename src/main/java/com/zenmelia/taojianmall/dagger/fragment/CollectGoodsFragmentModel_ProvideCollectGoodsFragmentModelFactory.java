/*
 * Turns CollectGoodsFragmentModel's provider method into a Factory for the component's wiring.
 * Each get() goes back to the module, and no value is kept between calls.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectGoodsFragmentModel_ProvideCollectGoodsFragmentModelFactory
  implements Factory<CollectGoodsFragment> {
  private final CollectGoodsFragmentModel module;

  public CollectGoodsFragmentModel_ProvideCollectGoodsFragmentModelFactory(
    CollectGoodsFragmentModel module) {
    this.module = module;
  }

  @Override
  public CollectGoodsFragment get() {
    // A null result from the module causes a NullPointerException with this message, not a null
    // binding.
    return Preconditions.checkNotNull(
      module.provideCollectGoodsFragmentModel(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectGoodsFragment> create(CollectGoodsFragmentModel module) {
    return new CollectGoodsFragmentModel_ProvideCollectGoodsFragmentModelFactory(module);
  }
}
