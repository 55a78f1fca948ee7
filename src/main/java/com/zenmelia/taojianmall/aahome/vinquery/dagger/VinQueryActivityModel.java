/*
 * Dagger module that keeps the VinQueryActivity passed to its constructor and returns that same
 * instance as the activity binding, so the presenter can be built around it.
 */
package com.zenmelia.taojianmall.aahome.vinquery.dagger;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class VinQueryActivityModel {
    private VinQueryActivity mActivity;
    public VinQueryActivityModel(VinQueryActivity activity) {
        this.mActivity = activity;
    }
    @Provides
    public VinQueryActivity provideVinQueryActivityModel(){
        return mActivity;
    }
}
