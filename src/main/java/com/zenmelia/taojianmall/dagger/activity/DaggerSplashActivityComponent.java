/*
 * Connects a SplashActivity to its dependencies through one SplashActivityModel supplied to the
 * Builder. build() checks that the model is present. initialize then creates, in order, a provider
 * from the model, an ImplSplashActivity provider that consumes it, and the SplashActivity members
 * injector that consumes that. inject hands each activity to this injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.app.home.activity.SplashActivity;
import com.zenmelia.taojianmall.app.home.activity.SplashActivity_MembersInjector;
import com.zenmelia.taojianmall.app.home.implpresent.ImplSplashActivity;
import com.zenmelia.taojianmall.app.home.implpresent.ImplSplashActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashActivityComponent implements SplashActivityComponent {
  private Provider<ImplSplashActivity> implSplashActivityProvider;

  private Provider<SplashActivity> provideSplashActivityModelProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private DaggerSplashActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder; its build() may run more than once, each time giving a
   * separate component over the same model instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideSplashActivityModelProvider =
        SplashActivityModel_ProvideSplashActivityModelFactory.create(builder.splashActivityModel);

    this.implSplashActivityProvider =
        ImplSplashActivity_Factory.create(
            MembersInjectors.<ImplSplashActivity>noOp(), provideSplashActivityModelProvider);

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(implSplashActivityProvider);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // This works only because the constructor already ran initialize; the injector field is set
    // once there and never changed.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  public static final class Builder {
    private SplashActivityModel splashActivityModel;

    private Builder() {}

    public SplashActivityComponent build() {
      if (splashActivityModel == null) {
        throw new IllegalStateException(
            SplashActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashActivityComponent(this);
    }

    public Builder splashActivityModel(SplashActivityModel splashActivityModel) {
      this.splashActivityModel = Preconditions.checkNotNull(splashActivityModel);
      return this;
    }
  }
}
