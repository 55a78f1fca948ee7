package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplOrderFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplOrderFragment_Factory;
import com.zenmelia.taojianmall.ui.fragment.OrderFragment;
import com.zenmelia.taojianmall.ui.fragment.OrderFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires OrderFragment to its ImplOrderFragment presenter; obtain it through builder() with the
 * module set.
 */
public final class DaggerOrderFragmentComponent implements OrderFragmentComponent {
  private Provider<OrderFragment> provideOrderFragmentModelProvider;

  private Provider<ImplOrderFragment> implOrderFragmentProvider;

  private MembersInjector<OrderFragment> orderFragmentMembersInjector;

  private DaggerOrderFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideOrderFragmentModelProvider =
      OrderFragmentModel_ProvideOrderFragmentModelFactory.create(builder.orderFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implOrderFragmentProvider =
      ImplOrderFragment_Factory.create(
        MembersInjectors.<ImplOrderFragment>noOp(),
        provideOrderFragmentModelProvider);

    this.orderFragmentMembersInjector =
      OrderFragment_MembersInjector.create(implOrderFragmentProvider);
  }

  @Override
  public void inject(OrderFragment fragment) {
    orderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private OrderFragmentModel orderFragmentModel;

    private Builder() {}

    public OrderFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (orderFragmentModel == null) {
        throw new IllegalStateException(
            OrderFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderFragmentComponent(this);
    }

    public Builder orderFragmentModel(OrderFragmentModel orderFragmentModel) {
      this.orderFragmentModel = Preconditions.checkNotNull(orderFragmentModel);
      return this;
    }
  }
}
