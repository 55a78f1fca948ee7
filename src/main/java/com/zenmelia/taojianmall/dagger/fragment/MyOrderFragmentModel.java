/*
 * Dagger module that holds one MyOrderFragment and offers it as a binding to
 * MyOrderFragmentComponent.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.order.fragment.MyOrderFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class MyOrderFragmentModel {

    private MyOrderFragment mMyOrderFragment;

    public MyOrderFragmentModel(MyOrderFragment myOrderFragment) {
        mMyOrderFragment = myOrderFragment;
    }

    @Provides
    public MyOrderFragment provideMyOrderFragmentModel() {
        // Returns the constructor's argument unchanged on every call.
        return mMyOrderFragment;
    }
}
