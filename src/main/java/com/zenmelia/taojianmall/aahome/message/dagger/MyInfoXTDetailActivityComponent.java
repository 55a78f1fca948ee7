/*
 * Declares the injection entry point for MyInfoXTDetailActivity, taking its bindings from
 * MyInfoXTDetailActivityModel.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoXTDetailActivity;

import dagger.Component;

@Component(modules = {MyInfoXTDetailActivityModel.class})
public interface MyInfoXTDetailActivityComponent {

    void inject(MyInfoXTDetailActivity mActivity);
}
