/*
 * Declares the injection entry point for ShopCommentListFragment, using
 * ShopCommentListFragmentModel as its only module.
 */
package com.zenmelia.taojianmall.aashop.fcomment.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uifragment.ShopCommentListFragment;

import dagger.Component;

@Component(modules = ShopCommentListFragmentModel.class)
public interface ShopCommentListFragmentComponent {
    void inject(ShopCommentListFragment fragment);
}
