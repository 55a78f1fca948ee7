/*
 * Factory that supplies the WithdrawAndRechargeActivity by calling the module's provide method on
 * every get(). A null return is turned into a NullPointerException carrying the message below, so
 * a module built around a null activity fails on first use.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawAndRechargeActivityModel_ProvideWithdrawAndRechargeActivityModelFactory implements Factory<WithdrawAndRechargeActivity> {
 private final WithdrawAndRechargeActivityModel module;

 public WithdrawAndRechargeActivityModel_ProvideWithdrawAndRechargeActivityModelFactory(WithdrawAndRechargeActivityModel module) {

 this.module = module;
 }

 @Override
 public WithdrawAndRechargeActivity get() {
 return Preconditions.checkNotNull(
 module.provideWithdrawAndRechargeActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
 }

 /**
  * The component calls this once while it is being set up; the module is stored here and is not
  * read until get() runs.
  */
 public static Factory<WithdrawAndRechargeActivity> create(WithdrawAndRechargeActivityModel module) {
 return new WithdrawAndRechargeActivityModel_ProvideWithdrawAndRechargeActivityModelFactory(module);
 }
}
