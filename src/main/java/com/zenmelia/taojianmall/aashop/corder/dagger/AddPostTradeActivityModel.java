/*
 * Holds the AddPostTradeActivity given at construction and offers it back as a dependency, so
 * objects built by the component can receive that activity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.AddPostTradeActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class AddPostTradeActivityModel {

    private AddPostTradeActivity mActivity;

    public AddPostTradeActivityModel(AddPostTradeActivity mActivity) {
        this.mActivity=mActivity;
    }

    @Provides
    public AddPostTradeActivity providePostTradeActivityModel()
    {
        return mActivity;
    }
}
