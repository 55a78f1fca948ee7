/*
 * Dagger Factory for MyOrderActivity: create wraps a MyOrderActivityModel, and get obtains the
 * activity through the module's provideAfterSaleDetailsActivityModel method on every call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final  class MyOrderActivityModel_ProvideAfterSaleDetailsActivityModelFactory implements Factory<MyOrderActivity> {
  private final MyOrderActivityModel module;

  public MyOrderActivityModel_ProvideAfterSaleDetailsActivityModelFactory(MyOrderActivityModel module) {
    this.module = module;
  }

  @Override
  public MyOrderActivity get() {
    // checkNotNull throws NullPointerException with this message when the module holds null, so
    // get never returns null.
    return Preconditions.checkNotNull(
            module.provideAfterSaleDetailsActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderActivity> create(MyOrderActivityModel module) {
    return new MyOrderActivityModel_ProvideAfterSaleDetailsActivityModelFactory(module);
  }

}
