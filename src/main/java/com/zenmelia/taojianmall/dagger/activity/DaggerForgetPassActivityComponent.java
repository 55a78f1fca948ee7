/*
 * Supplies a ForgetPassActivity with its ImplForgetPassActivity. A ForgetPassActivityModel must be
 * passed to the Builder first. build then constructs the component, whose initialize chains a
 * model-derived activity provider into the Impl factory and then into the activity's members
 * injector. inject applies that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ForgetPassActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplForgetPassActivity;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplForgetPassActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgetPassActivityComponent implements ForgetPassActivityComponent {
  /**
   * Set from the model factory; it is the Impl factory's only route to the activity.
   */
  private Provider<ForgetPassActivity> provideForgetPassActivityModelProvider;

  private Provider<ImplForgetPassActivity> implForgetPassActivityProvider;

  private MembersInjector<ForgetPassActivity> forgetPassActivityMembersInjector;

  private DaggerForgetPassActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three assignments depend on one another in sequence, so reordering them would pass a null
   * provider into a create call.
   */
  private void initialize(final Builder builder) {

    this.provideForgetPassActivityModelProvider =
        ForgetPassActivityModel_ProvideForgetPassActivityModelFactory.create(
            builder.forgetPassActivityModel);

    // A no-op injector is paired with the activity provider, so the Impl gets no further members
    // after construction.
    this.implForgetPassActivityProvider =
        ImplForgetPassActivity_Factory.create(
            MembersInjectors.<ImplForgetPassActivity>noOp(), provideForgetPassActivityModelProvider);

    this.forgetPassActivityMembersInjector =
        ForgetPassActivity_MembersInjector.create(implForgetPassActivityProvider);
  }

  @Override
  public void inject(ForgetPassActivity orderDetailActivity) {
    forgetPassActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private ForgetPassActivityModel forgetPassActivityModel;

    private Builder() {}

    public ForgetPassActivityComponent build() {
      // Fails with an IllegalStateException naming the model class if the setter was never called.
      if (forgetPassActivityModel == null) {
        throw new IllegalStateException(
            ForgetPassActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPassActivityComponent(this);
    }

    public Builder forgetPassActivityModel(ForgetPassActivityModel forgetPassActivityModel) {
      this.forgetPassActivityModel = Preconditions.checkNotNull(forgetPassActivityModel);
      return this;
    }
  }
}
