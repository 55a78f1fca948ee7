/*
 * Dagger module holding an UpdatePhoneNumberTwoActivity from its constructor and returning it as
 * the graph's binding for that type.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdatePhoneNumberTwoActivityModel {
    private UpdatePhoneNumberTwoActivity mActivity;

    public UpdatePhoneNumberTwoActivityModel(UpdatePhoneNumberTwoActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns the stored field directly, so every request gets the one activity given to the
     * constructor.
     */
    @Provides
    public UpdatePhoneNumberTwoActivity provideUpdatePhoneNumberTwoActivityModel() {
        return mActivity;
    }

}
