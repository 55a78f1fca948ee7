/*
 * Injects UpdatePayPwdTwoActivity using objects derived from one UpdatePayPwdTwoActivityModel. The
 * Builder takes that model, build() refuses to proceed without it, and the private constructor
 * runs initialize. initialize builds three linked objects in dependency order: a model provider,
 * an ImplUpdatePayPwdTwoActivity provider that wraps it, and the activity's members injector that
 * wraps the Impl provider. inject passes each activity to that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.UpdatePayPwdTwoActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplUpdatePayPwdTwoActivity;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplUpdatePayPwdTwoActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUpdatePayPwdTwoActivityComponent implements UpdatePayPwdTwoActivityComponent {
  private Provider<ImplUpdatePayPwdTwoActivity> implUpdatePayPwdTwoActivityProvider;

  private Provider<UpdatePayPwdTwoActivity> provideUpdatePayPwdTwoActivityModelProvider;

  private MembersInjector<UpdatePayPwdTwoActivity> updatePayPwdTwoActivityMembersInjector;

  /**
   * This is reachable only from Builder.build(), so the builder passed in always carries a
   * non-null model.
   */
  private DaggerUpdatePayPwdTwoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideUpdatePayPwdTwoActivityModelProvider =
        UpdatePayPwdTwoActivityModel_ProvideUpdatePayPwdTwoActivityModelFactory.create(
            builder.updatePayPwdTwoActivityModel);

    // This takes the model provider set just above plus a no-op injector, so the Impl object's own
    // members are left untouched.
    this.implUpdatePayPwdTwoActivityProvider =
        ImplUpdatePayPwdTwoActivity_Factory.create(
            MembersInjectors.<ImplUpdatePayPwdTwoActivity>noOp(),
            provideUpdatePayPwdTwoActivityModelProvider);

    this.updatePayPwdTwoActivityMembersInjector =
        UpdatePayPwdTwoActivity_MembersInjector.create(implUpdatePayPwdTwoActivityProvider);
  }

  @Override
  public void inject(UpdatePayPwdTwoActivity updatePayPwdTwoActivity) {
    updatePayPwdTwoActivityMembersInjector.injectMembers(updatePayPwdTwoActivity);
  }

  public static final class Builder {
    private UpdatePayPwdTwoActivityModel updatePayPwdTwoActivityModel;

    private Builder() {}

    public UpdatePayPwdTwoActivityComponent build() {
      // A missing model is caught here with an IllegalStateException rather than surfacing as a
      // null deeper in the chain.
      if (updatePayPwdTwoActivityModel == null) {
        throw new IllegalStateException(
            UpdatePayPwdTwoActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerUpdatePayPwdTwoActivityComponent(this);
    }

    public Builder updatePayPwdTwoActivityModel(
        UpdatePayPwdTwoActivityModel updatePayPwdTwoActivityModel) {
      // checkNotNull rejects null with a NullPointerException at the setter.
      this.updatePayPwdTwoActivityModel =
          Preconditions.checkNotNull(updatePayPwdTwoActivityModel);
      return this;
    }
  }
}
