/*
 * Module that holds the WithdrawAndRechargeActivity passed in at construction and supplies that
 * one instance to the graph each time a WithdrawAndRechargeActivity is needed.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.WithdrawAndRechargeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class WithdrawAndRechargeActivityModel {
    private WithdrawAndRechargeActivity mActivity;

    public WithdrawAndRechargeActivityModel(WithdrawAndRechargeActivity activity){
        mActivity=activity;
    }
    @Provides
    public WithdrawAndRechargeActivity provideWithdrawAndRechargeActivityModel(){
        return mActivity;
    }
}
