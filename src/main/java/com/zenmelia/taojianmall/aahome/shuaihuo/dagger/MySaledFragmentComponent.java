/*
 * Declares the injector for MySaledFragment, configured by MySaledFragmentModel and implemented by
 * DaggerMySaledFragmentComponent.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MySaledFragment;

import dagger.Component;

@Component(modules = MySaledFragmentModel.class)
public interface MySaledFragmentComponent {
    void inject(MySaledFragment mySaledFragment);
}
