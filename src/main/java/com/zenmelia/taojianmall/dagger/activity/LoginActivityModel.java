/*
 * Dagger module returning the LoginActivity passed to its constructor, the same instance on every
 * provider call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.login.LoginActivity;

import dagger.Provides;

@dagger.Module
public  class LoginActivityModel {
  private LoginActivity mActivity;

  public LoginActivityModel(LoginActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public LoginActivity provideLoginActivityModel() {
    return mActivity;
  }

}
