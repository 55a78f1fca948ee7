/*
 * Adapts AddBankCardThreeActivityModel to Dagger's Factory interface. The module reference is
 * final, so one factory always serves the same module, and get() forwards to its provider method.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddBankCardThreeActivity held by the module; every get() asks the module again.
 */
public final class AddBankCardThreeActivityModel_ProvideAddBankCardThreeActivityModelFactory implements Factory<AddBankCardThreeActivity> {
  private final AddBankCardThreeActivityModel module;

  public AddBankCardThreeActivityModel_ProvideAddBankCardThreeActivityModelFactory(AddBankCardThreeActivityModel module) {
    this.module = module;
  }

  @Override
  public AddBankCardThreeActivity get() {
    // If the module was built with a null activity, this throws a NullPointerException with the
    // message below instead of handing null to an @Inject field.
    return Preconditions.checkNotNull(
        module.provideAddBankCardThreeActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddBankCardThreeActivity> create(AddBankCardThreeActivityModel module) {
    return new AddBankCardThreeActivityModel_ProvideAddBankCardThreeActivityModelFactory(module);
  }
}
