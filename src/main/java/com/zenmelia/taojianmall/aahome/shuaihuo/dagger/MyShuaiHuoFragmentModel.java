/*
 * Keeps the MyShuaiHuoFragment given to its constructor and returns that one instance each time
 * the component asks for a MyShuaiHuoFragment.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyShuaiHuoFragment;

import dagger.Provides;

@dagger.Module
public class MyShuaiHuoFragmentModel {
    private MyShuaiHuoFragment mFragment;

    public MyShuaiHuoFragmentModel(MyShuaiHuoFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public MyShuaiHuoFragment provideMyShuaiHuoFragmentModel() {
        return mFragment;
    }

}
