/*
 * Fills the injected members of UpdatePhoneNumberTwoActivity from one
 * UpdatePhoneNumberTwoActivityModel. The Builder must receive that model, and build() verifies it
 * before calling the private constructor. initialize then builds three linked objects: a provider
 * over the model, an ImplUpdatePhoneNumberTwoActivity provider that uses it, and a members
 * injector that uses the Impl provider. Any number of inject calls reuse this one chain.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePhoneNumberTwoActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplUpdatePhoneNumberTwoActivity;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplUpdatePhoneNumberTwoActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdatePhoneNumberTwoActivityComponent implements UpdatePhoneNumberTwoActivityComponent {
  private Provider<ImplUpdatePhoneNumberTwoActivity> implUpdatePhoneNumberTwoActivityProvider;

  private Provider<UpdatePhoneNumberTwoActivity> provideUpdatePhoneNumberTwoActivityModelProvider;

  private MembersInjector<UpdatePhoneNumberTwoActivity> updatePhoneNumberTwoActivityMembersInjector;

  private DaggerUpdatePhoneNumberTwoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    // This returns a new, empty Builder, which is the only way to obtain this component because
    // the model must be supplied before build().
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This is the first link: it reads the model from the builder, and both later links depend on
    // it, so it must be assigned before them.
    this.provideUpdatePhoneNumberTwoActivityModelProvider =
        UpdatePhoneNumberTwoActivityModel_ProvideUpdatePhoneNumberTwoActivityModelFactory.create(
            builder.updatePhoneNumberTwoActivityModel);

    this.implUpdatePhoneNumberTwoActivityProvider =
        ImplUpdatePhoneNumberTwoActivity_Factory.create(
            MembersInjectors.<ImplUpdatePhoneNumberTwoActivity>noOp(),
            provideUpdatePhoneNumberTwoActivityModelProvider);

    // This is the final link, kept in a field because inject uses it on every call.
    this.updatePhoneNumberTwoActivityMembersInjector =
        UpdatePhoneNumberTwoActivity_MembersInjector.create(
            implUpdatePhoneNumberTwoActivityProvider);
  }

  @Override
  public void inject(UpdatePhoneNumberTwoActivity updatePhoneNumberTwoActivity) {
    updatePhoneNumberTwoActivityMembersInjector.injectMembers(updatePhoneNumberTwoActivity);
  }

  public static final class Builder {
    private UpdatePhoneNumberTwoActivityModel updatePhoneNumberTwoActivityModel;

    private Builder() {}

    public UpdatePhoneNumberTwoActivityComponent build() {
      if (updatePhoneNumberTwoActivityModel == null) {
        throw new IllegalStateException(
            UpdatePhoneNumberTwoActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePhoneNumberTwoActivityComponent(this);
    }

    public Builder updatePhoneNumberTwoActivityModel(
        UpdatePhoneNumberTwoActivityModel updatePhoneNumberTwoActivityModel) {
      // A null model throws a NullPointerException here; calling again replaces the stored model
      // before build().
      this.updatePhoneNumberTwoActivityModel =
          Preconditions.checkNotNull(updatePhoneNumberTwoActivityModel);
      return this;
    }
  }
}
