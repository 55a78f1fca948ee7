/*
 * Dagger module that keeps the fragment passed to its constructor and returns that same instance
 * whenever the graph asks for an AreadyManagerOrderFragment.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.gshouhou.uifragment.AreadyManagerOrderFragment;

import dagger.Provides;

@dagger.Module
public class AreadyManagerOrderFragmentModel {
    private AreadyManagerOrderFragment mFragment;

    public AreadyManagerOrderFragmentModel(AreadyManagerOrderFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public AreadyManagerOrderFragment provideAreadyManagerOrderFragmentModel(){
        return mFragment;
    }
}
