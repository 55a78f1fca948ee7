/*
 * Exposes MyShuaiHuoFragmentModel as a Factory of MyShuaiHuoFragment: the static create wraps a
 * module, and get returns whatever that module's provider method returns.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyShuaiHuoFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyShuaiHuoFragmentModel_ProvideMyShuaiHuoFragmentModelFactory
    implements Factory<MyShuaiHuoFragment> {
  private final MyShuaiHuoFragmentModel module;

  public MyShuaiHuoFragmentModel_ProvideMyShuaiHuoFragmentModelFactory(
      MyShuaiHuoFragmentModel module) {
    this.module = module;
  }

  @Override
  public MyShuaiHuoFragment get() {
    // A null fragment in the module is only detected here, as a NullPointerException on the first
    // get.
    return Preconditions.checkNotNull(
        module.provideMyShuaiHuoFragmentModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyShuaiHuoFragment> create(MyShuaiHuoFragmentModel module) {
    return new MyShuaiHuoFragmentModel_ProvideMyShuaiHuoFragmentModelFactory(module);
  }
}
