/*
 * Wraps ClassifyFragmentModel's provider method in a Factory that the component can query again
 * and again. Nothing is cached: each get() asks the module anew.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ClassifyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyFragmentModel_ProvideCollectGoodsFragmentModelFactory
  implements Factory<ClassifyFragment> {
  private final ClassifyFragmentModel module;

  public ClassifyFragmentModel_ProvideCollectGoodsFragmentModelFactory(
    ClassifyFragmentModel module) {
    this.module = module;
  }

  @Override
  public ClassifyFragment get() {
    // If the module holds null, this throws NullPointerException with the message below instead of
    // returning it.
    return Preconditions.checkNotNull(
      module.provideCollectGoodsFragmentModel(),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyFragment> create(ClassifyFragmentModel module) {
    return new ClassifyFragmentModel_ProvideCollectGoodsFragmentModelFactory(module);
  }
}
