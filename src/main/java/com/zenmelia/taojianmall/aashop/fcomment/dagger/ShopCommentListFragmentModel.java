/*
 * Module returning the fragment passed to its constructor, so the component can supply that
 * fragment to ImplShopCommentListFragment.
 */
package com.zenmelia.taojianmall.aashop.fcomment.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uifragment.ShopCommentListFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopCommentListFragmentModel {

    private ShopCommentListFragment mFragment;

    public ShopCommentListFragmentModel(ShopCommentListFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public ShopCommentListFragment provideShopCommentListFragmentModel() {
        return mFragment;
    }
}
