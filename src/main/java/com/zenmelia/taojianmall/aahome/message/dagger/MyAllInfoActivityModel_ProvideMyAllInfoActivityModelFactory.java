/*
 * Lets the activity held by MyAllInfoActivityModel be requested through a Provider. get asks the
 * module on every call and throws NullPointerException with the quoted message when the module
 * holds null, so a null activity fails when injection runs, not when the module is built.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyAllInfoActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyAllInfoActivityModel_ProvideMyAllInfoActivityModelFactory implements Factory<MyAllInfoActivity> {
  private final MyAllInfoActivityModel module;

  public MyAllInfoActivityModel_ProvideMyAllInfoActivityModelFactory(MyAllInfoActivityModel module) {
    this.module = module;
  }

  @Override
  public MyAllInfoActivity get() {
    return Preconditions.checkNotNull(
        module.provideMyAllInfoActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyAllInfoActivity> create(MyAllInfoActivityModel module) {
    return new MyAllInfoActivityModel_ProvideMyAllInfoActivityModelFactory(module);
  }
}
