/*
 * Puts a presenter from a Dagger Provider into WeiZhangQueryActivity's mImpActivity field.
 * injectMembers throws NullPointerException for a null instance and calls the provider on every
 * injection, so the provider's scope decides whether instances are shared. injectMImpActivity does
 * the same assignment for a provider it is given, without the null check.
 */
package com.zenmelia.taojianmall.aahome.weizhangqurey.activity;

import com.zenmelia.taojianmall.aahome.weizhangqurey.impresent.ImplWeiZhangQueryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeiZhangQueryActivity_MembersInjector implements MembersInjector<WeiZhangQueryActivity> {
  private final Provider<ImplWeiZhangQueryActivity> mImpActivityProvider;

  public WeiZhangQueryActivity_MembersInjector(Provider<ImplWeiZhangQueryActivity> mImpActivityProvider) {
    this.mImpActivityProvider = mImpActivityProvider;
  }

  public static MembersInjector<WeiZhangQueryActivity> create(Provider<ImplWeiZhangQueryActivity> mImpActivityProvider) {
      return new WeiZhangQueryActivity_MembersInjector(mImpActivityProvider);
  }

  @Override
  public void injectMembers(WeiZhangQueryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImpActivity = mImpActivityProvider.get();
  }

  public static void injectMImpActivity(WeiZhangQueryActivity instance, Provider<ImplWeiZhangQueryActivity> mImpActivityProvider) {
    instance.mImpActivity = mImpActivityProvider.get();
  }
}
