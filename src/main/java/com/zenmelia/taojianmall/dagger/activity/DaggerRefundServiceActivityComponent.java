/*
 * Wires RefundServiceActivity to an ImplRefundServiceActivity presenter through one mandatory
 * RefundServiceActivityModel. builder() returns a fresh Builder. The model set on it is checked by
 * build(), then read by initialize to create a model provider. That provider is passed into the
 * presenter factory, and the presenter provider is passed into a MembersInjector. inject sends the
 * activity through that injector, and the same chain serves every call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplRefundServiceActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplRefundServiceActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundServiceActivityComponent implements RefundServiceActivityComponent {
  private Provider<RefundServiceActivity> provideRefundServiceActivityModelProvider;

  private Provider<ImplRefundServiceActivity> implRefundServiceActivityProvider;

  private MembersInjector<RefundServiceActivity> refundServiceActivityMembersInjector;

  /**
   * Private, so components only come from Builder.build() with the model already verified.
   */
  private DaggerRefundServiceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before the presenter factory below, which takes it as an argument and would
    // get null otherwise.
    this.provideRefundServiceActivityModelProvider =
        RefundServiceActivityModel_ProvideRefundServiceActivityModelFactory.create(
            builder.refundServiceActivityModel);

    this.implRefundServiceActivityProvider =
        ImplRefundServiceActivity_Factory.create(
            MembersInjectors.<ImplRefundServiceActivity>noOp(),
            provideRefundServiceActivityModelProvider);

    // Built from the presenter provider, hence placed after it.
    this.refundServiceActivityMembersInjector =
        RefundServiceActivity_MembersInjector.create(implRefundServiceActivityProvider);
  }

  @Override
  public void inject(RefundServiceActivity refundServiceActivity) {
    refundServiceActivityMembersInjector.injectMembers(refundServiceActivity);
  }

  public static final class Builder {
    private RefundServiceActivityModel refundServiceActivityModel;

    private Builder() {}

    public RefundServiceActivityComponent build() {
      // Stops construction with IllegalStateException when no model was given, so inject never
      // meets a missing one.
      if (refundServiceActivityModel == null) {
        throw new IllegalStateException(
            RefundServiceActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundServiceActivityComponent(this);
    }

    public Builder refundServiceActivityModel(
        RefundServiceActivityModel refundServiceActivityModel) {
      // Null throws NullPointerException here; the most recent non-null model wins.
      this.refundServiceActivityModel = Preconditions.checkNotNull(refundServiceActivityModel);
      return this;
    }
  }
}
