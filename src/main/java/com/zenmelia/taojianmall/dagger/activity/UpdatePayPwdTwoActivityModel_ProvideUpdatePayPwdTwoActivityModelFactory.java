/*
 * Dagger factory for UpdatePayPwdTwoActivity: create wraps a module, and get asks that module for
 * its activity and refuses a null result.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePayPwdTwoActivityModel_ProvideUpdatePayPwdTwoActivityModelFactory implements Factory<UpdatePayPwdTwoActivity> {
  /**
   * The module itself is kept, not its activity, so every get reads whatever the module holds at
   * that moment.
   */
  private final UpdatePayPwdTwoActivityModel module;

  public UpdatePayPwdTwoActivityModel_ProvideUpdatePayPwdTwoActivityModelFactory(UpdatePayPwdTwoActivityModel module) {  
    this.module = module;
  }

  @Override
  public UpdatePayPwdTwoActivity get() {  
    // Preconditions.checkNotNull throws NullPointerException with this message when the provider
    // method returns null.
    return Preconditions.checkNotNull(
        module.provideUpdatePayPwdTwoActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor that exposes the result only as a Factory.
   */
  public static Factory<UpdatePayPwdTwoActivity> create(UpdatePayPwdTwoActivityModel module) {  
    return new UpdatePayPwdTwoActivityModel_ProvideUpdatePayPwdTwoActivityModelFactory(module);
  }
}
