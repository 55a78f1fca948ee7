/*
 * Puts a presenter from a Dagger Provider into WeiZhangResultActivity's mImpActivity field.
 * injectMembers throws NullPointerException for a null instance and calls the provider on every
 * injection, so the provider's scope decides whether instances are shared. injectMImpActivity does
 * the same assignment for a provider it is given, without the null check.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.impresent.ImplWeiZhangResultActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeiZhangResultActivity_MembersInjector implements MembersInjector<WeiZhangResultActivity> {
  private final Provider<ImplWeiZhangResultActivity> mImpActivityProvider;

  public WeiZhangResultActivity_MembersInjector(Provider<ImplWeiZhangResultActivity> mImpActivityProvider) {
    this.mImpActivityProvider = mImpActivityProvider;
  }

  public static MembersInjector<WeiZhangResultActivity> create(Provider<ImplWeiZhangResultActivity> mImpActivityProvider) {
      return new WeiZhangResultActivity_MembersInjector(mImpActivityProvider);
  }

  @Override
  public void injectMembers(WeiZhangResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImpActivity = mImpActivityProvider.get();
  }

  public static void injectMImpActivity(WeiZhangResultActivity instance, Provider<ImplWeiZhangResultActivity> mImpActivityProvider) {
    instance.mImpActivity = mImpActivityProvider.get();
  }
}
