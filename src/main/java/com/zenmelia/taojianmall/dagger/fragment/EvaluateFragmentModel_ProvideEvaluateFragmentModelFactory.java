/*
 * Adapts EvaluateFragmentModel to Dagger's Factory interface. Create wraps a module, and each get
 * call asks that module for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.pjcenter.fragment.EvaluateFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateFragmentModel_ProvideEvaluateFragmentModelFactory implements Factory<EvaluateFragment> {
  private final EvaluateFragmentModel module;

  public EvaluateFragmentModel_ProvideEvaluateFragmentModelFactory(EvaluateFragmentModel module) {  
    this.module = module;
  }

  @Override
  public EvaluateFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideEvaluateFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateFragment> create(EvaluateFragmentModel module) {  
    return new EvaluateFragmentModel_ProvideEvaluateFragmentModelFactory(module);
  }
}
