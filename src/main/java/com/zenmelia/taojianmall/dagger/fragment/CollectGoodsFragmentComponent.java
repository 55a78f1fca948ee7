/*
 * Injection entry point for CollectGoodsFragment, with its bindings supplied only by
 * CollectGoodsFragmentModel.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.collection.fragment.CollectGoodsFragment;

import dagger.Component;

@Component(modules = CollectGoodsFragmentModel.class)
public interface CollectGoodsFragmentComponent {

    void inject(CollectGoodsFragment fragment);
}
