/*
 * Dagger factory that exposes the module's stored VinQueryActivity as a provider. Each get() calls
 * the module's @Provides method and returns its result, failing instead if that result is null.
 */
package com.zenmelia.taojianmall.aahome.vinquery.dagger;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VinQueryActivityModel_ProvideVinQueryActivityModelFactory
    implements Factory<VinQueryActivity> {
  private final VinQueryActivityModel module;

  public VinQueryActivityModel_ProvideVinQueryActivityModelFactory(
      VinQueryActivityModel module) {
    this.module = module;
  }

  @Override
  public VinQueryActivity get() {
    // checkNotNull throws with the given message when the module returns null, for example when
    // the module was built with a null activity.
    return Preconditions.checkNotNull(
        module.provideVinQueryActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VinQueryActivity> create(VinQueryActivityModel module) {
    return new VinQueryActivityModel_ProvideVinQueryActivityModelFactory(module);
  }
}
