/*
 * Adapts AddBankCardActivityModel to Dagger's Factory interface. The module is fixed at
 * construction, and get() returns whatever the module's provider method yields at call time, after
 * a non-null check.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddBankCardActivity held by the module; every get() asks the module again.
 */
public final class AddBankCardActivityModel_ProvideAddBankCardActivityModelFactory implements Factory<AddBankCardActivity> {
  private final AddBankCardActivityModel module;

  public AddBankCardActivityModel_ProvideAddBankCardActivityModelFactory(AddBankCardActivityModel module) {
    this.module = module;
  }

  @Override
  public AddBankCardActivity get() {
    return Preconditions.checkNotNull(
        module.provideAddBankCardActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it adds no caching, so each Factory it
   * returns holds just the one module.
   */
  public static Factory<AddBankCardActivity> create(AddBankCardActivityModel module) {
    return new AddBankCardActivityModel_ProvideAddBankCardActivityModelFactory(module);
  }
}
