/*
 * Dagger factory supplying UpdatePhoneNumberTwoActivity: it holds the module, forwards each get to
 * the module's provider method and fails on null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePhoneNumberTwoActivityModel_ProvideUpdatePhoneNumberTwoActivityModelFactory implements Factory<UpdatePhoneNumberTwoActivity> {
  /**
   * Kept as the module instead of its value, so get always reflects the module's field.
   */
  private final UpdatePhoneNumberTwoActivityModel module;

  public UpdatePhoneNumberTwoActivityModel_ProvideUpdatePhoneNumberTwoActivityModelFactory(UpdatePhoneNumberTwoActivityModel module) {  
    this.module = module;
  }

  @Override
  public UpdatePhoneNumberTwoActivity get() {  
    // checkNotNull throws NullPointerException with this message if the module returns null;
    // otherwise the value passes through as is.
    return Preconditions.checkNotNull(
        module.provideUpdatePhoneNumberTwoActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method matching the constructor, returning the interface type Factory.
   */
  public static Factory<UpdatePhoneNumberTwoActivity> create(UpdatePhoneNumberTwoActivityModel module) {  
    return new UpdatePhoneNumberTwoActivityModel_ProvideUpdatePhoneNumberTwoActivityModelFactory(module);
  }
}
