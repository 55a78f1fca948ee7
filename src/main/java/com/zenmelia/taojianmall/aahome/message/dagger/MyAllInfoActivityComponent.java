/*
 * Declares the injection entry point for MyAllInfoActivity, taking its bindings from
 * MyAllInfoActivityModel.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;

import dagger.Component;

@Component(modules = {MyAllInfoActivityModel.class})
public interface MyAllInfoActivityComponent {

    void inject(MyAllInfoActivity mActivity);
}
