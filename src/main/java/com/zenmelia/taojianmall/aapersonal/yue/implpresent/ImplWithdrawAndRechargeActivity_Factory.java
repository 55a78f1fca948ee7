/*
 * Dagger factory for ImplWithdrawAndRechargeActivity. Each get call takes the activity from the
 * provider and builds a new presenter with it. It then runs the members injector on that presenter
 * before returning it. The static create method simply wraps the members injector and the activity
 * provider in a new factory.
 */
package com.zenmelia.taojianmall.aapersonal.yue.implpresent;

import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImplWithdrawAndRechargeActivity_Factory
    implements Factory<ImplWithdrawAndRechargeActivity> {
  private final MembersInjector<ImplWithdrawAndRechargeActivity>
      implWithdrawAndRechargeActivityMembersInjector;

  /**
   * Supplies the activity that is passed to the presenter's constructor.
   */
  private final Provider<WithdrawAndRechargeActivity> activityProvider;

  public ImplWithdrawAndRechargeActivity_Factory(
      MembersInjector<ImplWithdrawAndRechargeActivity>
          implWithdrawAndRechargeActivityMembersInjector,
      Provider<WithdrawAndRechargeActivity> activityProvider) {
    this.implWithdrawAndRechargeActivityMembersInjector =
        implWithdrawAndRechargeActivityMembersInjector;
    this.activityProvider = activityProvider;
  }

  @Override
  public ImplWithdrawAndRechargeActivity get() {
    // Runs member injection only after the constructor has received the activity, so the returned
    // presenter has both.
    return MembersInjectors.injectMembers(
        implWithdrawAndRechargeActivityMembersInjector,
        new ImplWithdrawAndRechargeActivity(activityProvider.get()));
  }

  public static Factory<ImplWithdrawAndRechargeActivity> create(
      MembersInjector<ImplWithdrawAndRechargeActivity>
          implWithdrawAndRechargeActivityMembersInjector,
      Provider<WithdrawAndRechargeActivity> activityProvider) {
    return new ImplWithdrawAndRechargeActivity_Factory(
        implWithdrawAndRechargeActivityMembersInjector, activityProvider);
  }
}
