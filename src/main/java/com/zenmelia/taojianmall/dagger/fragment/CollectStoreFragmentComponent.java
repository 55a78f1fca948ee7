/*
 * Injection entry point for CollectStoreFragment, with its bindings taken only from
 * CollectStoreFragmentModel.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectStoreFragment;

import dagger.Component;

@Component(modules = CollectStoreFragmentModel.class)
public interface CollectStoreFragmentComponent {

    void inject(CollectStoreFragment fragment);
}
