/*
 * Dagger component that uses OrderFragmentModel to fill the injectable members of an
 * OrderFragment.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.ui.fragment.OrderFragment;

import dagger.Component;

@Component(modules = OrderFragmentModel.class)
public interface OrderFragmentComponent {

    void inject(OrderFragment fragment);
}
