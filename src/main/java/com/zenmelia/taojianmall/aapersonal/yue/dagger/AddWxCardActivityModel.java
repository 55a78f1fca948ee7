/*
 * Module that keeps the AddWxCardActivity passed to its constructor and returns that same instance
 * whenever the graph needs an AddWxCardActivity.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AddWxCardActivityModel {
    private AddWxCardActivity mActivity;

    public AddWxCardActivityModel(AddWxCardActivity activity){
        mActivity=activity;
    }
    @Provides
    public AddWxCardActivity provideAddWxCardActivityModel(){
        return mActivity;
    }
}
