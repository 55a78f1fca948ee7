/*
 * Dagger Factory for ForgetPassActivity: create wraps a ForgetPassActivityModel, and get delegates
 * to its provider on every call without caching the result here.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ForgetPassActivityModel_ProvideForgetPassActivityModelFactory implements Factory<ForgetPassActivity> {
  private final ForgetPassActivityModel module;

  public ForgetPassActivityModel_ProvideForgetPassActivityModelFactory(ForgetPassActivityModel module) {
    this.module = module;
  }

  @Override
  public ForgetPassActivity get() {
    // A null from the module triggers NullPointerException with this message rather than being
    // returned.
    return Preconditions.checkNotNull(
            module.provideForgetPassActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetPassActivity> create(ForgetPassActivityModel module) {
    return new ForgetPassActivityModel_ProvideForgetPassActivityModelFactory(module);
  }

}
