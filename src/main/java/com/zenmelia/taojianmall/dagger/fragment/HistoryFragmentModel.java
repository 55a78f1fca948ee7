/*
 * Dagger module that holds one HistoryFragment and offers it as a binding to
 * HistoryFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class HistoryFragmentModel {

    private HistoryFragment mFragment;

    public HistoryFragmentModel(HistoryFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public HistoryFragment provideHistoryFragmentModel() {
        // Returns the constructor's argument unchanged on every call.
        return mFragment;
    }
}
