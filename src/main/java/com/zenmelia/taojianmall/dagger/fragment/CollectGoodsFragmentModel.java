/*
 * A module that returns the CollectGoodsFragment it was built with as that type's binding for the
 * graph.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectGoodsFragmentModel {
    private CollectGoodsFragment mFragment;

    /**
     * A null fragment is accepted here and is rejected only when the factory's get() runs.
     */
    public CollectGoodsFragmentModel(CollectGoodsFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Provides
    public CollectGoodsFragment provideCollectGoodsFragmentModel() {
        return mFragment;
    }
}
