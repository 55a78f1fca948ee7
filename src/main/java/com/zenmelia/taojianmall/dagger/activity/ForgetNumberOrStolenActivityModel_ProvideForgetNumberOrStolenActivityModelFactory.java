/*
 * Dagger Factory that obtains ForgetNumberOrStolenActivity from a
 * ForgetNumberOrStolenActivityModel: the static create method and the constructor both just store
 * the module, and get asks it for the activity each time it is called.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.ForgetNumberOrStolenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class ForgetNumberOrStolenActivityModel_ProvideForgetNumberOrStolenActivityModelFactory implements Factory<ForgetNumberOrStolenActivity> {
  private final ForgetNumberOrStolenActivityModel module;

  public ForgetNumberOrStolenActivityModel_ProvideForgetNumberOrStolenActivityModelFactory(ForgetNumberOrStolenActivityModel module) {
    this.module = module;
  }

  @Override
  public ForgetNumberOrStolenActivity get() {
    // Throws NullPointerException with this message if the module yields null, so callers never
    // receive null.
    return Preconditions.checkNotNull(
            module.provideForgetNumberOrStolenActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ForgetNumberOrStolenActivity> create(ForgetNumberOrStolenActivityModel module) {
    return new ForgetNumberOrStolenActivityModel_ProvideForgetNumberOrStolenActivityModelFactory(module);
  }

}
