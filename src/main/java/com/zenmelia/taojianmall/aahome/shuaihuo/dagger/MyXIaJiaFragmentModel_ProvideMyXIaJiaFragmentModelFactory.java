/*
 * Turns a MyXIaJiaFragmentModel into a Factory for MyXIaJiaFragment; every get call goes back to
 * the module, which returns the same stored fragment each time.
 */
package com.zenmelia.taojianmall.aahome.shuaihuo.dagger;

import com.zenmelia.taojianmall.aahome.shuaihuo.fragment.MyXIaJiaFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyXIaJiaFragmentModel_ProvideMyXIaJiaFragmentModelFactory
    implements Factory<MyXIaJiaFragment> {
  private final MyXIaJiaFragmentModel module;

  public MyXIaJiaFragmentModel_ProvideMyXIaJiaFragmentModelFactory(MyXIaJiaFragmentModel module) {
    this.module = module;
  }

  @Override
  public MyXIaJiaFragment get() {
    // Fails with a NullPointerException carrying this message when the module holds null, even
    // though the module itself accepted it.
    return Preconditions.checkNotNull(
        module.provideMyXIaJiaFragmentModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyXIaJiaFragment> create(MyXIaJiaFragmentModel module) {
    return new MyXIaJiaFragmentModel_ProvideMyXIaJiaFragmentModelFactory(module);
  }
}
