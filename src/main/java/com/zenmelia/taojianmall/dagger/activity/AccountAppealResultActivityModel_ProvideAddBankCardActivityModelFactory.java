/*
 * Wraps a module so Dagger can obtain the activity through the Factory interface. create and the
 * constructor both just store the module, and get() passes the provider method's result through
 * Preconditions.checkNotNull.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountAppealResultActivity held by the module; every get() asks the module again.
 */
public final class AccountAppealResultActivityModel_ProvideAddBankCardActivityModelFactory implements Factory<AccountAppealResultActivity> {
  private final AccountAppealResultActivityModel module;

  public AccountAppealResultActivityModel_ProvideAddBankCardActivityModelFactory(AccountAppealResultActivityModel module) {
    this.module = module;
  }

  @Override
  public AccountAppealResultActivity get() {
    // A null from the provider throws a NullPointerException with this message instead of being
    // injected into the activity's fields.
    return Preconditions.checkNotNull(
        module.provideAddBankCardActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountAppealResultActivity> create(AccountAppealResultActivityModel module) {
    return new AccountAppealResultActivityModel_ProvideAddBankCardActivityModelFactory(module);
  }
}
