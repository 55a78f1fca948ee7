/*
 * Injection entry point for ClassifyFragment, with its bindings supplied only by
 * ClassifyFragmentModel.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ClassifyFragment;

import dagger.Component;

@Component(modules = ClassifyFragmentModel.class)
public interface ClassifyFragmentComponent {

    void inject(ClassifyFragment fragment);
}
