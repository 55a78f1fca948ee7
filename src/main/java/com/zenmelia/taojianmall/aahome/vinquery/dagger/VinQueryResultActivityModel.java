/*
 * Dagger module that stores the VinQueryResultActivity given to its constructor and provides that
 * same instance as the activity binding for the presenter.
 */
package com.zenmelia.taojianmall.aahome.vinquery.dagger;

import com.zenmelia.taojianmall.aahome.vinquery.activity.VinQueryResultActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class VinQueryResultActivityModel {
    private VinQueryResultActivity mActivity;
    public VinQueryResultActivityModel(VinQueryResultActivity activity) {
        this.mActivity = activity;
    }
    @Provides
    public VinQueryResultActivity provideVinQueryResultActivityModel(){
        return mActivity;
    }
}
