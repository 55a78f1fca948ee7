/*
 * Dagger component that injects an UploadDataActivity's @Inject members from
 * UploadDataActivityModel.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.UploadDataActivity;

import dagger.Component;

@Component(modules = UploadDataActivityModel.class)
public interface UploadDataActivityComponent {
    void inject(UploadDataActivity activity);
}
