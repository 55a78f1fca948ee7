/*
 * Adapts BankManageActivityModel to Dagger's Factory interface; one final module reference is the
 * factory's only state.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the BankManageActivity held by the module; every get() asks the module again.
 */
public final class BankManageActivityModel_ProvideBankManageActivityModelFactory implements Factory<BankManageActivity> {
  private final BankManageActivityModel module;

  public BankManageActivityModel_ProvideBankManageActivityModelFactory(BankManageActivityModel module) {
    this.module = module;
  }

  @Override
  public BankManageActivity get() {
    // Returns the module's activity as is when it is non-null; a null makes checkNotNull throw a
    // NullPointerException with the message below, so this factory never injects null.
    return Preconditions.checkNotNull(
        module.provideBankManageActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BankManageActivity> create(BankManageActivityModel module) {
    return new BankManageActivityModel_ProvideBankManageActivityModelFactory(module);
  }
}
