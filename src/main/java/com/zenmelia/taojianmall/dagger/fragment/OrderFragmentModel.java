/*
 * Dagger module that holds one OrderFragment and offers it as a binding to OrderFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.ui.fragment.OrderFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderFragmentModel {

    private OrderFragment mFragment;

    public OrderFragmentModel(OrderFragment fragment) {
        mFragment = fragment;
    }

    @Provides
    public OrderFragment provideOrderFragmentModel() {
        // Returns the constructor's argument unchanged on every call.
        return mFragment;
    }
}
