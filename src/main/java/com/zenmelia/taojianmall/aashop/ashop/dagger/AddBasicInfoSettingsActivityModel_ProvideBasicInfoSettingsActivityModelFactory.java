/*
 * Adapts AddBasicInfoSettingsActivityModel to Dagger's Factory interface. Each get call asks the
 * module for its activity. A null result throws a NullPointerException with the given message, so
 * dependents of the activity binding never receive null.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddBasicInfoSettingsActivityModel_ProvideBasicInfoSettingsActivityModelFactory implements Factory<AddBasicInfoSettingsActivity> {
  private final AddBasicInfoSettingsActivityModel module;

  public AddBasicInfoSettingsActivityModel_ProvideBasicInfoSettingsActivityModelFactory(AddBasicInfoSettingsActivityModel module) {  
    this.module = module;
  }

  @Override
  public AddBasicInfoSettingsActivity get() {  
    return Preconditions.checkNotNull(
        module.provideBasicInfoSettingsActivityModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The component's initialize step calls this to build the provider. The factory keeps no cached
   * value, so every get goes back to the module.
   */
  public static Factory<AddBasicInfoSettingsActivity> create(AddBasicInfoSettingsActivityModel module) {  
    return new AddBasicInfoSettingsActivityModel_ProvideBasicInfoSettingsActivityModelFactory(module);
  }
}
