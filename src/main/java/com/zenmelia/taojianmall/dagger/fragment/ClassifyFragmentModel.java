/*
 * A module that exposes the ClassifyFragment passed to its constructor as the graph's
 * ClassifyFragment binding.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ClassifyFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ClassifyFragmentModel {
    private ClassifyFragment mFragment;

    public ClassifyFragmentModel(ClassifyFragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * The factory and DaggerClassifyFragmentComponent call this binding by this method name, so a
     * rename must reach both.
     */
    @Provides
    public ClassifyFragment provideCollectGoodsFragmentModel() {
        return mFragment;
    }
}
