package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.order.fragment.MyOrderFragment;
import com.zenmelia.taojianmall.aapersonal.order.fragment.MyOrderFragment_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplMyOrderFragment;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplMyOrderFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires MyOrderFragment to its ImplMyOrderFragment presenter; obtain it through builder() with the
 * module set.
 */
public final class DaggerMyOrderFragmentComponent implements MyOrderFragmentComponent {
  private Provider<MyOrderFragment> provideMyOrderFragmentModelProvider;

  private Provider<ImplMyOrderFragment> implMyOrderFragmentProvider;

  private MembersInjector<MyOrderFragment> myOrderFragmentMembersInjector;

  private DaggerMyOrderFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideMyOrderFragmentModelProvider =
      MyOrderFragmentModel_ProvideMyOrderFragmentModelFactory.create(builder.myOrderFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implMyOrderFragmentProvider =
      ImplMyOrderFragment_Factory.create(
        MembersInjectors.<ImplMyOrderFragment>noOp(),
        provideMyOrderFragmentModelProvider);

    this.myOrderFragmentMembersInjector =
      MyOrderFragment_MembersInjector.create(implMyOrderFragmentProvider);
  }

  @Override
  public void inject(MyOrderFragment fragment) {
    myOrderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyOrderFragmentModel myOrderFragmentModel;

    private Builder() {}

    public MyOrderFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (myOrderFragmentModel == null) {
        throw new IllegalStateException(
            MyOrderFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyOrderFragmentComponent(this);
    }

    public Builder myOrderFragmentModel(MyOrderFragmentModel myOrderFragmentModel) {
      this.myOrderFragmentModel = Preconditions.checkNotNull(myOrderFragmentModel);
      return this;
    }
  }
}
