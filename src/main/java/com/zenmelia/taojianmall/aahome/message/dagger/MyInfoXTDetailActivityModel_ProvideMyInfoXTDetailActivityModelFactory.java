/*
 * Supplies the MyInfoXTDetailActivity held by a MyInfoXTDetailActivityModel to the dependency
 * graph. Each get() calls the module's provide method again and rejects a null result.
 */
package com.zenmelia.taojianmall.aahome.message.dagger;

import com.zenmelia.taojianmall.aahome.message.uiactivity.MyInfoXTDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyInfoXTDetailActivityModel_ProvideMyInfoXTDetailActivityModelFactory implements Factory<MyInfoXTDetailActivity> {
  private final MyInfoXTDetailActivityModel module;

  public MyInfoXTDetailActivityModel_ProvideMyInfoXTDetailActivityModelFactory(MyInfoXTDetailActivityModel module) {
    this.module = module;
  }

  @Override
  public MyInfoXTDetailActivity get() {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so consumers never receive null from this factory.
    return Preconditions.checkNotNull(
        module.provideMyInfoXTDetailActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyInfoXTDetailActivity> create(MyInfoXTDetailActivityModel module) {
    return new MyInfoXTDetailActivityModel_ProvideMyInfoXTDetailActivityModelFactory(module);
  }
}
