/*
 * Adapts SplashActivityModel to Dagger's Factory interface, so SplashActivity can be requested
 * through a Provider.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.app.home.activity.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SplashActivity held by the module; every get() asks the module again.
 */
public final class SplashActivityModel_ProvideSplashActivityModelFactory implements Factory<SplashActivity> {
  /**
   * Final; this module backs every value the factory returns.
   */
  private final SplashActivityModel module;

  public SplashActivityModel_ProvideSplashActivityModelFactory(SplashActivityModel module) {
    this.module = module;
  }

  @Override
  public SplashActivity get() {
    // Null from the module triggers a NullPointerException with this message; a non-null activity
    // is returned as is.
    return Preconditions.checkNotNull(
        module.provideSplashActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory on every call.
   */
  public static Factory<SplashActivity> create(SplashActivityModel module) {
    return new SplashActivityModel_ProvideSplashActivityModelFactory(module);
  }
}
