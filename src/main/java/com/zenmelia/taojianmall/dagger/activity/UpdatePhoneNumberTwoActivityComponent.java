/*
 * Dagger component whose only job is injecting an UpdatePhoneNumberTwoActivity, with
 * UpdatePhoneNumberTwoActivityModel as its sole module.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity;

import dagger.Component;

/**
 * @用 来修改手机号验证手机号
 */

@Component(modules = UpdatePhoneNumberTwoActivityModel.class)
public interface UpdatePhoneNumberTwoActivityComponent {
    void inject(UpdatePhoneNumberTwoActivity activity);
}
