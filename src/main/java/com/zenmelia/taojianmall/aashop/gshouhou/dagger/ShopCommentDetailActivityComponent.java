/*
 * Declares the Dagger component that fills a ShopCommentDetailActivity from
 * ShopCommentDetailActivityModel.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.ShopCommentDetailActivity;

import dagger.Component;

@Component(modules = ShopCommentDetailActivityModel.class)
public interface ShopCommentDetailActivityComponent {
    void inject(ShopCommentDetailActivity shopCommentDetailActivity);
}
