/*
 * Dagger module that keeps the XieYiReadActivity from its constructor and offers it for injection.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aalluse.XieYiReadActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class XieYiReadActivityModel {
    private XieYiReadActivity mActivity;

    public XieYiReadActivityModel(XieYiReadActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Returns the stored activity; the factory rejects null.
     */
    @Provides
    public XieYiReadActivity provideXieYiReadActivityModel() {
        return mActivity;
    }
}
