/*
 * Dagger factory that turns the module's stored VinQueryResultActivity into a provider. Every
 * get() calls the module's @Provides method again and returns what it gives back, or throws if
 * that value is null.
 */
package com.zenmelia.taojianmall.aahome.vinquery.dagger;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VinQueryResultActivityModel_ProvideVinQueryResultActivityModelFactory
    implements Factory<VinQueryResultActivity> {
  private final VinQueryResultActivityModel module;

  public VinQueryResultActivityModel_ProvideVinQueryResultActivityModelFactory(
      VinQueryResultActivityModel module) {
    this.module = module;
  }

  @Override
  public VinQueryResultActivity get() {
    // If the module hands back null, for example because it was built with a null activity,
    // checkNotNull throws with this message.
    return Preconditions.checkNotNull(
        module.provideVinQueryResultActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VinQueryResultActivity> create(VinQueryResultActivityModel module) {
    return new VinQueryResultActivityModel_ProvideVinQueryResultActivityModelFactory(module);
  }
}
