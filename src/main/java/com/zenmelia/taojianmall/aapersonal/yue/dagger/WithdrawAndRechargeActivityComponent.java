/*
 * Injection entry point for WithdrawAndRechargeActivity, using WithdrawAndRechargeActivityModel
 * and implemented by DaggerWithdrawAndRechargeActivityComponent.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity;

import dagger.Component;

@Component(modules = WithdrawAndRechargeActivityModel.class)
public interface WithdrawAndRechargeActivityComponent {
    void inject(WithdrawAndRechargeActivity activity);
}
