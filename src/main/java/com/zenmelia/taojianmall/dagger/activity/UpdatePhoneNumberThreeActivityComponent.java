/*
 * Dagger component for UpdatePhoneNumberThreeActivity; its builder needs an
 * UpdatePhoneNumberThreeActivityModel instance because that module has no no-argument constructor.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberThreeActivity;

import dagger.Component;

@Component(modules = UpdatePhoneNumberThreeActivityModel.class)
public interface UpdatePhoneNumberThreeActivityComponent {
    void inject(UpdatePhoneNumberThreeActivity activity);
}
