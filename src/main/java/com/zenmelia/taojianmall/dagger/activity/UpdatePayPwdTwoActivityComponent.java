/*
 * Dagger component built from UpdatePayPwdTwoActivityModel; inject fills the @Inject members of
 * the given UpdatePayPwdTwoActivity.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;

import dagger.Component;

@Component(modules = UpdatePayPwdTwoActivityModel.class)
public interface UpdatePayPwdTwoActivityComponent {
    void inject(UpdatePayPwdTwoActivity activity);

}
