/*
 * Dagger module that holds one MyFragment and offers it as a binding to MyFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.MyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MyFragmentModel {

    private MyFragment mFragment;

    public MyFragmentModel(MyFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public MyFragment provideMyFragmentModel() {
        // Returns the constructor's argument on every call.
        return mFragment;
    }
}
