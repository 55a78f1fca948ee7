/*
 * Dagger component that uses HomeFragmentModel to fill the injectable members of a HomeFragment.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.HomeFragment;

import dagger.Component;

@Component(modules = HomeFragmentModel.class)
public interface HomeFragmentComponent {
    void inject(HomeFragment homeFragment);
}
