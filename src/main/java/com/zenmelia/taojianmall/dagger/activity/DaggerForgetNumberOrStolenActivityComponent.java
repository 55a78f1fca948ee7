/*
 * Wires a ForgetNumberOrStolenActivity to an ImplForgetNumberOrStolenActivity presenter. The
 * Builder collects a ForgetNumberOrStolenActivityModel, and build refuses to proceed while it is
 * unset. The constructor's initialize step builds a provider of the activity from the model, gives
 * it to the Impl factory, and wraps that factory's provider in the activity's members injector.
 * inject just runs that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.ForgetNumberOrStolenActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.ForgetNumberOrStolenActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplForgetNumberOrStolenActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplForgetNumberOrStolenActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetNumberOrStolenActivityComponent
    implements ForgetNumberOrStolenActivityComponent {
  /**
   * Typed as a provider of the activity rather than of the model, so the Impl is built around the
   * activity instance the model returns.
   */
  private Provider<ForgetNumberOrStolenActivity> provideForgetNumberOrStolenActivityModelProvider;

  private Provider<ImplForgetNumberOrStolenActivity> implForgetNumberOrStolenActivityProvider;

  private MembersInjector<ForgetNumberOrStolenActivity> forgetNumberOrStolenActivityMembersInjector;

  private DaggerForgetNumberOrStolenActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each of the three providers needs the previous one to be non-null at creation, which fixes the
   * order of the assignments below.
   */
  private void initialize(final Builder builder) {

    this.provideForgetNumberOrStolenActivityModelProvider =
        ForgetNumberOrStolenActivityModel_ProvideForgetNumberOrStolenActivityModelFactory.create(
            builder.forgetNumberOrStolenActivityModel);

    // The first argument is a no-op injector, so nothing is injected into the Impl after its
    // factory builds it.
    this.implForgetNumberOrStolenActivityProvider =
        ImplForgetNumberOrStolenActivity_Factory.create(
            MembersInjectors.<ImplForgetNumberOrStolenActivity>noOp(),
            provideForgetNumberOrStolenActivityModelProvider);

    this.forgetNumberOrStolenActivityMembersInjector =
        ForgetNumberOrStolenActivity_MembersInjector.create(
            implForgetNumberOrStolenActivityProvider);
  }

  @Override
  public void inject(ForgetNumberOrStolenActivity orderDetailActivity) {
    forgetNumberOrStolenActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private ForgetNumberOrStolenActivityModel forgetNumberOrStolenActivityModel;

    private Builder() {}

    public ForgetNumberOrStolenActivityComponent build() {
      // Without a model, the model factory in initialize would wrap null; this check stops that
      // with an IllegalStateException.
      if (forgetNumberOrStolenActivityModel == null) {
        throw new IllegalStateException(
            ForgetNumberOrStolenActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetNumberOrStolenActivityComponent(this);
    }

    public Builder forgetNumberOrStolenActivityModel(
        ForgetNumberOrStolenActivityModel forgetNumberOrStolenActivityModel) {
      // checkNotNull throws on null, so a null model fails here rather than at build.
      this.forgetNumberOrStolenActivityModel =
          Preconditions.checkNotNull(forgetNumberOrStolenActivityModel);
      return this;
    }
  }
}
