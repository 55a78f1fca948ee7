/*
 * Prepares RefundServiceSqDetailActivity for injection using a single
 * RefundServiceSqDetailActivityModel. The caller sets the model on the Builder, and build()
 * refuses to continue without it. The constructor's initialize creates three linked objects in a
 * fixed order: a provider from the model, an ImplRefundServiceSqDetailActivity provider that uses
 * it, and a MembersInjector that uses the presenter provider. inject passes the activity to that
 * injector. All fields are set once and read many times.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.RefundServiceSqDetailActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplRefundServiceSqDetailActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplRefundServiceSqDetailActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRefundServiceSqDetailActivityComponent implements RefundServiceSqDetailActivityComponent {
  private Provider<RefundServiceSqDetailActivity> provideRefundServiceSqDetailActivityModelProvider;

  private Provider<ImplRefundServiceSqDetailActivity> implRefundServiceSqDetailActivityProvider;

  private MembersInjector<RefundServiceSqDetailActivity> refundServiceSqDetailActivityMembersInjector;

  /**
   * Private constructor; reachable only through Builder.build(), after the model check.
   */
  private DaggerRefundServiceSqDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Runs first because the presenter factory below needs this provider; in the other order it
    // would be passed null. The builder's model is read here and not again.
    this.provideRefundServiceSqDetailActivityModelProvider =
        RefundServiceSqDetailActivityModel_ProvideRefundServiceSqDetailActivityModelFactory.create(
            builder.refundServiceSqDetailActivityModel);

    // The no-op MembersInjector means the presenter receives nothing beyond the model provider
    // passed to its factory.
    this.implRefundServiceSqDetailActivityProvider =
        ImplRefundServiceSqDetailActivity_Factory.create(
            MembersInjectors.<ImplRefundServiceSqDetailActivity>noOp(),
            provideRefundServiceSqDetailActivityModelProvider);

    // Depends on implRefundServiceSqDetailActivityProvider, so it is assigned after it.
    this.refundServiceSqDetailActivityMembersInjector =
        RefundServiceSqDetailActivity_MembersInjector.create(implRefundServiceSqDetailActivityProvider);
  }

  @Override
  public void inject(RefundServiceSqDetailActivity refundServiceSqDetailActivity) {
    // Works only because initialize already ran; this call creates nothing new in the component.
    refundServiceSqDetailActivityMembersInjector.injectMembers(refundServiceSqDetailActivity);
  }

  public static final class Builder {
    private RefundServiceSqDetailActivityModel refundServiceSqDetailActivityModel;

    private Builder() {}

    public RefundServiceSqDetailActivityComponent build() {
      // A builder with no model fails here with IllegalStateException instead of yielding a
      // component that could not inject.
      if (refundServiceSqDetailActivityModel == null) {
        throw new IllegalStateException(
            RefundServiceSqDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerRefundServiceSqDetailActivityComponent(this);
    }

    public Builder refundServiceSqDetailActivityModel(
        RefundServiceSqDetailActivityModel refundServiceSqDetailActivityModel) {
      // Null input throws NullPointerException; calling again replaces the earlier model before
      // build().
      this.refundServiceSqDetailActivityModel =
          Preconditions.checkNotNull(refundServiceSqDetailActivityModel);
      return this;
    }
  }
}
