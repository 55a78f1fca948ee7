/*
 * Dagger module that holds one HomeFragment and offers it as a binding to HomeFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.HomeFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeFragmentModel {

    private HomeFragment mFragment;

    public HomeFragmentModel(HomeFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public HomeFragment provideCollectGoodsFragmentModel() {
        // Returns the constructor's argument unchanged on every call.
        return mFragment;
    }
}
