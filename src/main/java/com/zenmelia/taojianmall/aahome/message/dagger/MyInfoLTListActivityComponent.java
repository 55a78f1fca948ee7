/*
 * Declares the injection entry point for MyInfoLTListActivity, taking its bindings from
 * MyInfoLTListActivityModel.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoLTListActivity;

import dagger.Component;

@Component(modules = {MyInfoLTListActivityModel.class})
public interface MyInfoLTListActivityComponent {

    void inject(MyInfoLTListActivity mActivity);
}
