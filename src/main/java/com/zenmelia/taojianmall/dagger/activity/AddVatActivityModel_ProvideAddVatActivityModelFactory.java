/*
 * Adapts AddVatActivityModel to Dagger's Factory interface by storing the module and forwarding
 * each get() to its provider method.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AddVatActivity held by the module; every get() asks the module again.
 */
public final class AddVatActivityModel_ProvideAddVatActivityModelFactory implements Factory<AddVatActivity> {
  private final AddVatActivityModel module;

  public AddVatActivityModel_ProvideAddVatActivityModelFactory(AddVatActivityModel module) {
    this.module = module;
  }

  @Override
  public AddVatActivity get() {
    // checkNotNull returns its argument unchanged when it is non-null, so the activity reaches the
    // caller as the module holds it; a null throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddVatActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddVatActivity> create(AddVatActivityModel module) {
    return new AddVatActivityModel_ProvideAddVatActivityModelFactory(module);
  }
}
