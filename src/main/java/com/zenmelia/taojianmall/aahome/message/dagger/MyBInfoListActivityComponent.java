/*
 * Declares the injection entry point for MyBInfoListActivity, taking its bindings from
 * MyBInfoListActivityModel.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyBInfoListActivity;

import dagger.Component;

@Component(modules = {MyBInfoListActivityModel.class})
public interface MyBInfoListActivityComponent {

    void inject(MyBInfoListActivity mActivity);
}
