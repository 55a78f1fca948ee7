/*
 * Dagger module that keeps the ForgetPassActivity passed to its constructor and returns that same
 * object from its single provider method.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;

import dagger.Provides;

@dagger.Module
public  class ForgetPassActivityModel {
  private ForgetPassActivity mActivity;

  public ForgetPassActivityModel(ForgetPassActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public ForgetPassActivity provideForgetPassActivityModel() {
    return mActivity;
  }

}
