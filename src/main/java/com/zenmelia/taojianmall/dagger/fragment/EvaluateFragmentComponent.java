/*
 * Dagger component that uses EvaluateFragmentModel to fill the injectable members of an
 * EvaluateFragment.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment;

import dagger.Component;

@Component(modules = EvaluateFragmentModel.class)
public interface EvaluateFragmentComponent {
    void inject(EvaluateFragment fragment);
}
