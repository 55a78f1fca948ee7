/*
 * Adapts BankInfoActivityModel to Dagger's Factory interface: the constructor stores the module,
 * and get() forwards to its provider method, throwing on null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.me.activity.BankInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BankInfoActivity held by the module; every get() asks the module again.
 */
public final class BankInfoActivityModel_ProvideBankInfoActivityModelFactory implements Factory<BankInfoActivity> {
  private final BankInfoActivityModel module;

  public BankInfoActivityModel_ProvideBankInfoActivityModelFactory(BankInfoActivityModel module) {
    this.module = module;
  }

  @Override
  public BankInfoActivity get() {
    return Preconditions.checkNotNull(
        module.provideBankInfoActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor, exposed as a static method that returns the
   * Factory interface type.
   */
  public static Factory<BankInfoActivity> create(BankInfoActivityModel module) {
    return new BankInfoActivityModel_ProvideBankInfoActivityModelFactory(module);
  }
}
