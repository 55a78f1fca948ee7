package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;

import dagger.Component;

/**
 * inject fills the CommentDetailActivity's @Inject fields from what CommentDetailActivityModel
 * provides.
 */
@Component(modules = CommentDetailActivityModel.class)
public interface CommentDetailActivityComponent {
    void inject(CommentDetailActivity activity);
}
