/*
 * A module that offers the CollectStoreFragment given to its constructor as the graph's binding
 * for that type.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectStoreFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class CollectStoreFragmentModel {
    private CollectStoreFragment mFragment;

    /**
     * There is no null check at this point; a null fragment fails only at the factory's get().
     */
    public CollectStoreFragmentModel(CollectStoreFragment mFragment) {
        this.mFragment = mFragment;
    }

    @Provides
    public CollectStoreFragment provideCollectStoreFragmentModel() {
        return mFragment;
    }
}
