/*
 * Wraps BasicInfoSettingsActivityModel as a Dagger Factory. Each get call asks the module for its
 * activity. A null result throws a NullPointerException carrying the message below, so anything
 * built from this binding never sees null.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BasicInfoSettingsActivityModel_ProvideBasicInfoSettingsActivityModelFactory implements Factory<BasicInfoSettingsActivity> {
  private final BasicInfoSettingsActivityModel module;

  public BasicInfoSettingsActivityModel_ProvideBasicInfoSettingsActivityModelFactory(BasicInfoSettingsActivityModel module) {  
    this.module = module;
  }

  @Override
  public BasicInfoSettingsActivity get() {  
    return Preconditions.checkNotNull(
        module.provideBasicInfoSettingsActivityModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Called from the component's initialize step. The returned factory keeps no cached value and
   * calls the module on every get.
   */
  public static Factory<BasicInfoSettingsActivity> create(BasicInfoSettingsActivityModel module) {  
    return new BasicInfoSettingsActivityModel_ProvideBasicInfoSettingsActivityModelFactory(module);
  }
}
