/*
 * Dagger factory that wraps VerifyPayPwdActivityModel; get asks the module for its
 * VerifyPayPwdActivity on each call and throws on null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPayPwdActivityModel_ProvideVerifyPayPwdActivityModelFactory implements Factory<VerifyPayPwdActivity> {
  /**
   * Holding the module keeps get in step with the module's current field.
   */
  private final VerifyPayPwdActivityModel module;

  public VerifyPayPwdActivityModel_ProvideVerifyPayPwdActivityModelFactory(VerifyPayPwdActivityModel module) {  
    this.module = module;
  }

  @Override
  public VerifyPayPwdActivity get() {  
    // checkNotNull raises NullPointerException with this message if the provider returns null.
    return Preconditions.checkNotNull(
        module.provideVerifyPayPwdActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor, returned as Factory.
   */
  public static Factory<VerifyPayPwdActivity> create(VerifyPayPwdActivityModel module) {  
    return new VerifyPayPwdActivityModel_ProvideVerifyPayPwdActivityModelFactory(module);
  }
}
