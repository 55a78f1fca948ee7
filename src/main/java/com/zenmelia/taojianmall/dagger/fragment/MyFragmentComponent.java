/*
 * Dagger component that uses MyFragmentModel to fill the injectable members of a MyFragment.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.MyFragment;

import dagger.Component;

@Component(modules = MyFragmentModel.class)
public interface MyFragmentComponent {
    void inject(MyFragment homeFragment);
}
