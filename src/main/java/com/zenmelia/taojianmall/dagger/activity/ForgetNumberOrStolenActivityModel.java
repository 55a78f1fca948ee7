/*
 * Dagger module holding the ForgetNumberOrStolenActivity given at construction; its provider
 * returns that exact instance, creating nothing, and returns null unchanged if null was passed in.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.ForgetNumberOrStolenActivity;

import dagger.Provides;

@dagger.Module
public  class ForgetNumberOrStolenActivityModel {
  private ForgetNumberOrStolenActivity mActivity;

  public ForgetNumberOrStolenActivityModel(ForgetNumberOrStolenActivity mActivity) {
    this.mActivity = mActivity;
  }

  @Provides
  public ForgetNumberOrStolenActivity provideForgetNumberOrStolenActivityModel() {
    return mActivity;
  }

}
