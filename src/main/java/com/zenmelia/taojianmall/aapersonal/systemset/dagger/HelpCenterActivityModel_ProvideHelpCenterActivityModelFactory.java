/*
 * Adapts the module's provide method to a Factory: each get() calls it again and rejects a null
 * result, so the component never hands out a null activity.
 */
package com.zenmelia.taojianmall.aapersonal.systemset.dagger;

import com.zenmelia.taojianmall.aapersonal.systemset.activity.HelpCenterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpCenterActivityModel_ProvideHelpCenterActivityModelFactory
    implements Factory<HelpCenterActivity> {
  private final HelpCenterActivityModel module;

  public HelpCenterActivityModel_ProvideHelpCenterActivityModelFactory(
      HelpCenterActivityModel module) {
    this.module = module;
  }

  @Override
  public HelpCenterActivity get() {
    // For example, a module built as new HelpCenterActivityModel(null) makes this throw a
    // NullPointerException with this message on the first get().
    return Preconditions.checkNotNull(
        module.provideHelpCenterActivityModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HelpCenterActivity> create(HelpCenterActivityModel module) {
    return new HelpCenterActivityModel_ProvideHelpCenterActivityModelFactory(module);
  }
}
