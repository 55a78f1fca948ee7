/*
 * Wires ApplyForAuthenticationActivity's dependencies. A Builder takes an
 * ApplyForAuthenticationActivityModel, and build rejects a builder without one. The private
 * constructor runs initialize, which chains the module's activity provider into the
 * ImplApplyForAuthenticationActivity factory and that factory's provider into the members
 * injector. inject then gives the activity to that injector, which fills its injectable members.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplApplyForAuthenticationActivity;
import com.zenmelia.taojianmall.aapersonal.personset.implpresent.ImplApplyForAuthenticationActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplyForAuthenticationActivityComponent implements ApplyForAuthenticationActivityComponent {
  /**
   * Yields the ApplyForAuthenticationActivity held by the builder's module, by way of that
   * module's factory.
   */
  private Provider<ApplyForAuthenticationActivity> provideApplyForAuthenticationActivityModelProvider;

  /**
   * Built from the activity provider, so it must be assigned after it.
   */
  private Provider<ImplApplyForAuthenticationActivity> implApplyForAuthenticationActivityProvider;

  /**
   * The end of the chain, which inject calls. It needs the impl provider, so it is created last.
   */
  private MembersInjector<ApplyForAuthenticationActivity> applyForAuthenticationActivityMembersInjector;

  private DaggerApplyForAuthenticationActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. The three assignments depend on one another in sequence, and
   * reordering them would pass a null provider to a later factory.
   */
  private void initialize(final Builder builder) {

    this.provideApplyForAuthenticationActivityModelProvider =
        ApplyForAuthenticationActivityModel_ProvideApplyForAuthenticationActivityModelFactory.create(
            builder.applyForAuthenticationActivityModel);

    // The no-op members injector adds nothing to ImplApplyForAuthenticationActivity after
    // construction, so the activity provider is its only dependency here.
    this.implApplyForAuthenticationActivityProvider =
        ImplApplyForAuthenticationActivity_Factory.create(
            MembersInjectors.<ImplApplyForAuthenticationActivity>noOp(),
            provideApplyForAuthenticationActivityModelProvider);

    this.applyForAuthenticationActivityMembersInjector =
        ApplyForAuthenticationActivity_MembersInjector.create(implApplyForAuthenticationActivityProvider);
  }

  @Override
  public void inject(ApplyForAuthenticationActivity applyForAuthenticationActivity) {
    // Reachable only on a component from build, so the module and every provider are already set
    // when this runs.
    applyForAuthenticationActivityMembersInjector.injectMembers(applyForAuthenticationActivity);
  }

  public static final class Builder {
    private ApplyForAuthenticationActivityModel applyForAuthenticationActivityModel;

    private Builder() {}

    public ApplyForAuthenticationActivityComponent build() {
      // Throws IllegalStateException naming the module class if the setter was never called,
      // because initialize would otherwise wire every provider from a null module.
      if (applyForAuthenticationActivityModel == null) {
        throw new IllegalStateException(
            ApplyForAuthenticationActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplyForAuthenticationActivityComponent(this);
    }

    public Builder applyForAuthenticationActivityModel(
        ApplyForAuthenticationActivityModel applyForAuthenticationActivityModel) {
      // Null is refused with NullPointerException. A later call overwrites the module stored
      // earlier, and the method returns the same builder for chaining.
      this.applyForAuthenticationActivityModel =
          Preconditions.checkNotNull(applyForAuthenticationActivityModel);
      return this;
    }
  }
}
