/*
 * Declares a Dagger component whose single inject method fills DataCommentListActivity using
 * DataCommentListActivityModel's bindings.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataCommentListActivity;

import dagger.Component;

@Component(modules = {DataCommentListActivityModel.class})
public interface DataCommentListActivityComponent {
    void inject(DataCommentListActivity dataCommentListActivity);
}
