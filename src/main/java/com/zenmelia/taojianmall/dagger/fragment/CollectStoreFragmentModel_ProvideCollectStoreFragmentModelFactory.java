/*
 * Exposes CollectStoreFragmentModel's provider method as a Factory that the component calls on
 * demand. Each get() calls the module afresh and stores nothing.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectStoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectStoreFragmentModel_ProvideCollectStoreFragmentModelFactory
  implements Factory<CollectStoreFragment> {
  private final CollectStoreFragmentModel module;

  public CollectStoreFragmentModel_ProvideCollectStoreFragmentModelFactory(
    CollectStoreFragmentModel module) {
    this.module = module;
  }

  @Override
  public CollectStoreFragment get() {
    // A null from the module becomes a NullPointerException carrying this message, so it never
    // reaches an injected field.
    return Preconditions.checkNotNull(
      module.provideCollectStoreFragmentModel(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectStoreFragment> create(CollectStoreFragmentModel module) {
    return new CollectStoreFragmentModel_ProvideCollectStoreFragmentModelFactory(module);
  }
}
