/*
 * Adapts MySaledFragmentModel to a Factory of MySaledFragment: create wraps a module, and each get
 * asks that module for its fragment.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySaledFragmentModel_ProvideMySaledFragmentModelFactory
    implements Factory<MySaledFragment> {
  private final MySaledFragmentModel module;

  public MySaledFragmentModel_ProvideMySaledFragmentModelFactory(MySaledFragmentModel module) {
    this.module = module;
  }

  @Override
  public MySaledFragment get() {
    // A module built with a null fragment passes build but fails here, at the first get, with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMySaledFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySaledFragment> create(MySaledFragmentModel module) {
    return new MySaledFragmentModel_ProvideMySaledFragmentModelFactory(module);
  }
}
