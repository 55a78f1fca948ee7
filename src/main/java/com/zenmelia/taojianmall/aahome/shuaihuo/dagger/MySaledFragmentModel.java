/*
 * Keeps the MySaledFragment handed to its constructor and returns that same instance whenever the
 * component needs a MySaledFragment.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment;

import dagger.Provides;

@dagger.Module
public class MySaledFragmentModel {
    private MySaledFragment mFragment;

    public MySaledFragmentModel(MySaledFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public MySaledFragment provideMySaledFragmentModel() {
        return mFragment;
    }

}
