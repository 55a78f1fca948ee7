/*
 * Injection entry point for MyWalletActivity, backed by MyWalletActivityModel and implemented by
 * DaggerMyWalletActivityComponent.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.MyWalletActivity;

import dagger.Component;

@Component(modules = MyWalletActivityModel.class)
public interface MyWalletActivityComponent {
    void inject(MyWalletActivity activity);
}
