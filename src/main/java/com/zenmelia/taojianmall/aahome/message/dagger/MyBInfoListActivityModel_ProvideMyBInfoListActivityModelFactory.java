/*
 * Lets the activity held by MyBInfoListActivityModel be requested through a Provider. get asks the
 * module on every call and throws NullPointerException with the quoted message when it returns
 * null, so a null activity only fails once injection runs, not when the module is built.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyBInfoListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyBInfoListActivityModel_ProvideMyBInfoListActivityModelFactory implements Factory<MyBInfoListActivity> {
  private final MyBInfoListActivityModel module;

  public MyBInfoListActivityModel_ProvideMyBInfoListActivityModelFactory(MyBInfoListActivityModel module) {
    this.module = module;
  }

  @Override
  public MyBInfoListActivity get() {
    return Preconditions.checkNotNull(
        module.provideMyBInfoListActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyBInfoListActivity> create(MyBInfoListActivityModel module) {
    return new MyBInfoListActivityModel_ProvideMyBInfoListActivityModelFactory(module);
  }
}
