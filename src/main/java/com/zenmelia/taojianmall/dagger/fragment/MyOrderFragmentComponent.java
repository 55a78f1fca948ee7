/*
 * Dagger component that uses MyOrderFragmentModel to fill the injectable members of a
 * MyOrderFragment.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.order.fragment.MyOrderFragment;

import dagger.Component;

@Component(modules = MyOrderFragmentModel.class)
public interface MyOrderFragmentComponent {
    void inject(MyOrderFragment fragment);
}
