/*
 * Prepares MyOrderActivity for injection from a MyOrderActivityModel given to the Builder. The
 * model feeds a provider held in provideAfterSaleDetailsActivityModelProvider. That provider feeds
 * the ImplMyOrderActivity factory, and the resulting presenter provider feeds the MembersInjector
 * used by inject. Because each step takes the previous field as input, initialize must keep this
 * order.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.MyOrderActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplMyOrderActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplMyOrderActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyOrderActivityComponent implements MyOrderActivityComponent {
  private Provider<MyOrderActivity> provideAfterSaleDetailsActivityModelProvider;

  private Provider<ImplMyOrderActivity> implMyOrderActivityProvider;

  private MembersInjector<MyOrderActivity> myOrderActivityMembersInjector;

  private DaggerMyOrderActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads myOrderActivityModel from the builder once; later builder changes do not reach this
    // component.
    this.provideAfterSaleDetailsActivityModelProvider =
        MyOrderActivityModel_ProvideAfterSaleDetailsActivityModelFactory.create(
            builder.myOrderActivityModel);

    // Must follow the assignment above; the no-op injector leaves the presenter with only its
    // constructor input.
    this.implMyOrderActivityProvider =
        ImplMyOrderActivity_Factory.create(
            MembersInjectors.<ImplMyOrderActivity>noOp(),
            provideAfterSaleDetailsActivityModelProvider);

    // Depends on implMyOrderActivityProvider, so it is assigned after it.
    this.myOrderActivityMembersInjector =
        MyOrderActivity_MembersInjector.create(implMyOrderActivityProvider);
  }

  @Override
  public void inject(MyOrderActivity myOrderActivity) {
    myOrderActivityMembersInjector.injectMembers(myOrderActivity);
  }

  public static final class Builder {
    private MyOrderActivityModel myOrderActivityModel;

    private Builder() {}

    public MyOrderActivityComponent build() {
      // build() refuses to create a component without the model and throws IllegalStateException
      // instead.
      if (myOrderActivityModel == null) {
        throw new IllegalStateException(
            MyOrderActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderActivityComponent(this);
    }

    public Builder myOrderActivityModel(MyOrderActivityModel myOrderActivityModel) {
      // Null is turned into a NullPointerException here, before build() can see it.
      this.myOrderActivityModel = Preconditions.checkNotNull(myOrderActivityModel);
      return this;
    }
  }
}
