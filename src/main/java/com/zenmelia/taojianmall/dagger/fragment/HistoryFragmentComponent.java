/*
 * Dagger component that uses HistoryFragmentModel to fill the injectable members of a
 * HistoryFragment.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;

import dagger.Component;

@Component(modules = HistoryFragmentModel.class)
public interface HistoryFragmentComponent {
    void inject(HistoryFragment fragment);
}
