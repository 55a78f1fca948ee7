package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommentDetailActivity;

import dagger.Provides;

@dagger.Module
public class CommentDetailActivityModel {
    private CommentDetailActivity mActivity;

    public CommentDetailActivityModel(CommentDetailActivity activity) {
        mActivity = activity;
    }

    /**
     * Returns the activity given to the constructor; the factory rejects a null one.
     */
    @Provides
    public CommentDetailActivity provideCommentDetailActivityModel() {
        return mActivity;
    }
}
