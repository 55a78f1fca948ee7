/*
 * Lets the activity held by MyInfoLTListActivityModel be requested through a Provider. get asks
 * the module on every call and throws NullPointerException with the quoted message when it returns
 * null, so a null activity only fails once injection runs, not when the module is built.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoLTListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoLTListActivityModel_ProvideMyInfoLTListActivityModelFactory implements Factory<MyInfoLTListActivity> {
  private final MyInfoLTListActivityModel module;

  public MyInfoLTListActivityModel_ProvideMyInfoLTListActivityModelFactory(MyInfoLTListActivityModel module) {
    this.module = module;
  }

  @Override
  public MyInfoLTListActivity get() {
    return Preconditions.checkNotNull(
        module.provideMyInfoLTListActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyInfoLTListActivity> create(MyInfoLTListActivityModel module) {
    return new MyInfoLTListActivityModel_ProvideMyInfoLTListActivityModelFactory(module);
  }
}
