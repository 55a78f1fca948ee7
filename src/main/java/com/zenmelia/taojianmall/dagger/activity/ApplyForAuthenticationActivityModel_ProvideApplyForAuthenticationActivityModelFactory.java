/*
 * Adapts ApplyForAuthenticationActivityModel to Dagger's Factory interface: create or the
 * constructor binds one module, and get() hands back the module's activity after a null check.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.personset.activity.ApplyForAuthenticationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ApplyForAuthenticationActivity held by the module; every get() asks the module
 * again.
 */
public final class ApplyForAuthenticationActivityModel_ProvideApplyForAuthenticationActivityModelFactory implements Factory<ApplyForAuthenticationActivity> {
  /**
   * Final and set once, so the factory serves one module for its whole life; a null module here
   * would only surface as a NullPointerException at the first get().
   */
  private final ApplyForAuthenticationActivityModel module;

  public ApplyForAuthenticationActivityModel_ProvideApplyForAuthenticationActivityModelFactory(ApplyForAuthenticationActivityModel module) {
    this.module = module;
  }

  @Override
  public ApplyForAuthenticationActivity get() {
    return Preconditions.checkNotNull(
        module.provideApplyForAuthenticationActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplyForAuthenticationActivity> create(ApplyForAuthenticationActivityModel module) {
    return new ApplyForAuthenticationActivityModel_ProvideApplyForAuthenticationActivityModelFactory(module);
  }
}
