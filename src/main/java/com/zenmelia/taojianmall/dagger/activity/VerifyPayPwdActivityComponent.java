/*
 * Dagger component injecting a VerifyPayPwdActivity from VerifyPayPwdActivityModel, whose instance
 * its builder must receive.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.VerifyPayPwdActivity;

import dagger.Component;

@Component(modules = VerifyPayPwdActivityModel.class)
public interface VerifyPayPwdActivityComponent {
    void inject(VerifyPayPwdActivity activity);
}
