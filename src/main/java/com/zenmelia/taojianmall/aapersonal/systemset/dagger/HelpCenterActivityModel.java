/*
 * Keeps the HelpCenterActivity passed in at construction and supplies it wherever a
 * HelpCenterActivity is requested.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.dagger;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity;

import dagger.Module;
import dagger.Provides;

/**
 * 帮助中心 Activity 的Module
 */

@Module
public class HelpCenterActivityModel {
    private HelpCenterActivity mActivity;

    public HelpCenterActivityModel(HelpCenterActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns the same stored instance every time, so all consumers share one activity.
     */
    @Provides
    public HelpCenterActivity provideHelpCenterActivityModel() {
        return mActivity;
    }
}
