/*
 * Links PendingPaymentActivity to its presenter through one required PendingPaymentActivityModel.
 * Callers get a Builder from builder(), set the model, and call build(). build() checks the model
 * and runs initialize. initialize creates the model provider, an ImplPendingPaymentActivity
 * provider built from it, and a MembersInjector built from that. inject then fills the activity's
 * members via the injector, reusing the same chain on every call.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity;
import com.zenmelia.taojianmall.aapersonal.order.activity.PendingPaymentActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplPendingPaymentActivity;
import com.zenmelia.taojianmall.aapersonal.order.implpresent.ImplPendingPaymentActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPendingPaymentActivityComponent implements PendingPaymentActivityComponent {
  private Provider<PendingPaymentActivity> providePendingPaymentActivityModelProvider;

  private Provider<ImplPendingPaymentActivity> implPendingPaymentActivityProvider;

  private MembersInjector<PendingPaymentActivity> pendingPaymentActivityMembersInjector;

  /**
   * Private; construction is only reachable through Builder.build(), after the model check.
   */
  private DaggerPendingPaymentActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must run before the presenter factory line, which receives this field and would otherwise be
    // handed null. The builder's model is captured here.
    this.providePendingPaymentActivityModelProvider =
        PendingPaymentActivityModel_ProvidePendingPaymentActivityModelFactory.create(
            builder.pendingPaymentActivityModel);

    this.implPendingPaymentActivityProvider =
        ImplPendingPaymentActivity_Factory.create(
            MembersInjectors.<ImplPendingPaymentActivity>noOp(),
            providePendingPaymentActivityModelProvider);

    // Assigned last because it is built from the presenter provider set just above.
    this.pendingPaymentActivityMembersInjector =
        PendingPaymentActivity_MembersInjector.create(implPendingPaymentActivityProvider);
  }

  @Override
  public void inject(PendingPaymentActivity pendingPaymentActivity) {
    pendingPaymentActivityMembersInjector.injectMembers(pendingPaymentActivity);
  }

  public static final class Builder {
    private PendingPaymentActivityModel pendingPaymentActivityModel;

    private Builder() {}

    public PendingPaymentActivityComponent build() {
      // Without a model, build throws IllegalStateException instead of returning a component that
      // could not inject.
      if (pendingPaymentActivityModel == null) {
        throw new IllegalStateException(
            PendingPaymentActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerPendingPaymentActivityComponent(this);
    }

    public Builder pendingPaymentActivityModel(
        PendingPaymentActivityModel pendingPaymentActivityModel) {
      // Throws NullPointerException for null. Calling the setter again overwrites the earlier
      // model.
      this.pendingPaymentActivityModel = Preconditions.checkNotNull(pendingPaymentActivityModel);
      return this;
    }
  }
}
