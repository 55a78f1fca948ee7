/*
 * Dagger module that holds one EvaluateFragment and offers it as a binding to
 * EvaluateFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class EvaluateFragmentModel {

    private EvaluateFragment mFragment;

    public EvaluateFragmentModel(EvaluateFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public EvaluateFragment provideEvaluateFragmentModel() {
        // Returns the constructor's argument unchanged on every call.
        return mFragment;
    }
}
