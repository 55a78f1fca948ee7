/*
 * Dagger Factory for FeedBackActivity: create pairs it with a FeedBackActivityModel, and each get
 * call forwards to the module's provider method.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.FeedBackActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class FeedBackActivityModel_ProvideFeedBackActivityModelFactory implements Factory<FeedBackActivity> {
  private final FeedBackActivityModel module;

  public FeedBackActivityModel_ProvideFeedBackActivityModelFactory(FeedBackActivityModel module) {
    this.module = module;
  }

  @Override
  public FeedBackActivity get() {
    // Null from the module is not passed on; checkNotNull throws NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(
            module.provideFeedBackActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackActivity> create(FeedBackActivityModel module) {
    return new FeedBackActivityModel_ProvideFeedBackActivityModelFactory(module);
  }

}
