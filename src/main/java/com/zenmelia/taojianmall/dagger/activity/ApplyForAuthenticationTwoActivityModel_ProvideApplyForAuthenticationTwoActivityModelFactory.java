/*
 * Adapts ApplyForAuthenticationTwoActivityModel to Dagger's Factory interface. It binds one module
 * at construction and returns that module's activity from each get() once checkNotNull accepts it.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationTwoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ApplyForAuthenticationTwoActivity held by the module; every get() asks the module
 * again.
 */
public final class ApplyForAuthenticationTwoActivityModel_ProvideApplyForAuthenticationTwoActivityModelFactory implements Factory<ApplyForAuthenticationTwoActivity> {
  private final ApplyForAuthenticationTwoActivityModel module;

  public ApplyForAuthenticationTwoActivityModel_ProvideApplyForAuthenticationTwoActivityModelFactory(ApplyForAuthenticationTwoActivityModel module) {
    this.module = module;
  }

  @Override
  public ApplyForAuthenticationTwoActivity get() {
    // A module constructed with a null activity makes this throw a NullPointerException with the
    // message below, so a missing activity fails at injection time rather than later inside the
    // activity.
    return Preconditions.checkNotNull(
        module.provideApplyForAuthenticationTwoActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyForAuthenticationTwoActivity> create(ApplyForAuthenticationTwoActivityModel module) {
    return new ApplyForAuthenticationTwoActivityModel_ProvideApplyForAuthenticationTwoActivityModelFactory(module);
  }
}
