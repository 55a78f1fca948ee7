/*
 * Stores a MyXIaJiaFragment at construction and provides that same object, never a new one,
 * wherever the component needs a MyXIaJiaFragment.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment;

import dagger.Provides;

@dagger.Module
public class MyXIaJiaFragmentModel {
    private MyXIaJiaFragment mFragment;

    public MyXIaJiaFragmentModel(MyXIaJiaFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public MyXIaJiaFragment provideMyXIaJiaFragmentModel() {
        return mFragment;
    }

}
