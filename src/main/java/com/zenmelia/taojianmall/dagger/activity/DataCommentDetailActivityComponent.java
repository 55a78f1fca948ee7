/*
 * Declares the Dagger component for DataCommentDetailActivity: one inject entry point, with
 * bindings taken from DataCommentDetailActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentDetailActivity;

import dagger.Component;

@Component(modules = {DataCommentDetailActivityModel.class})
public interface DataCommentDetailActivityComponent {
    void inject(DataCommentDetailActivity dataCommentDetailActivity);
}
