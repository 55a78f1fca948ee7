/*
 * Dagger module that stores one UpdatePhoneNumberThreeActivity and supplies that instance whenever
 * the graph asks for this type.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberThreeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdatePhoneNumberThreeActivityModel {
    private UpdatePhoneNumberThreeActivity mActivity;

    public UpdatePhoneNumberThreeActivityModel(UpdatePhoneNumberThreeActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The factory calls this method by its exact name, so renaming it means changing the factory
     * too.
     */
    @Provides
    public UpdatePhoneNumberThreeActivity provideAddUpdatePhoneNumberThreeActivityModel() {
        return mActivity;
    }
}
