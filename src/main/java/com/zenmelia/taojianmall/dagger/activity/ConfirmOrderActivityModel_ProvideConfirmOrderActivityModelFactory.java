/*
 * Supplies ConfirmOrderActivity to Dagger through a ConfirmOrderActivityModel. get delegates to
 * the module on each call and rejects a null result.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.ConfirmOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderActivityModel_ProvideConfirmOrderActivityModelFactory implements Factory<ConfirmOrderActivity> {
  private final ConfirmOrderActivityModel module;

  public ConfirmOrderActivityModel_ProvideConfirmOrderActivityModelFactory(ConfirmOrderActivityModel module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderActivity get() {
    // The module returns its stored activity, so repeated calls give the same object. A null
    // stored value makes this throw NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideConfirmOrderActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmOrderActivity> create(ConfirmOrderActivityModel module) {
    return new ConfirmOrderActivityModel_ProvideConfirmOrderActivityModelFactory(module);
  }
}
