/*
 * Declares the MyShuaiHuoFragment injector built from MyShuaiHuoFragmentModel and implemented by
 * DaggerMyShuaiHuoFragmentComponent.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyShuaiHuoFragment;

import dagger.Component;

@Component(modules = MyShuaiHuoFragmentModel.class)
public interface MyShuaiHuoFragmentComponent {
    void inject(MyShuaiHuoFragment myShuaiHuoFragment);
}
