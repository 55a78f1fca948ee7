/*
 * Dagger Factory for LoginActivity: create wraps a LoginActivityModel, and get delegates to its
 * provider on each call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class LoginActivityModel_ProvideLoginActivityModelFactory implements Factory<LoginActivity> {
  private final LoginActivityModel module;

  public LoginActivityModel_ProvideLoginActivityModelFactory(LoginActivityModel module) {
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    // checkNotNull throws NullPointerException with this message if the module was built with a
    // null activity.
    return Preconditions.checkNotNull(
            module.provideLoginActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginActivity> create(LoginActivityModel module) {
    return new LoginActivityModel_ProvideLoginActivityModelFactory(module);
  }

}
