/*
 * Module that stores the MyWalletActivity given to its constructor and returns that same instance
 * whenever a MyWalletActivity is requested.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class MyWalletActivityModel {
    private MyWalletActivity mActivity;

    public MyWalletActivityModel(MyWalletActivity activity){
        mActivity=activity;
    }
    @Provides
    public MyWalletActivity provideMyWalletActivityModel(){
        return mActivity;
    }
}
