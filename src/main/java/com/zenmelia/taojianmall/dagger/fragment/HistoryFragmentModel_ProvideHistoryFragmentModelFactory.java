/*
 * Adapts HistoryFragmentModel to Dagger's Factory interface. Create wraps a module, and each get
 * call asks that module for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.hsitory.fragment.HistoryFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryFragmentModel_ProvideHistoryFragmentModelFactory implements Factory<HistoryFragment> {
  private final HistoryFragmentModel module;

  public HistoryFragmentModel_ProvideHistoryFragmentModelFactory(HistoryFragmentModel module) {  
    this.module = module;
  }

  @Override
  public HistoryFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideHistoryFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HistoryFragment> create(HistoryFragmentModel module) {  
    return new HistoryFragmentModel_ProvideHistoryFragmentModelFactory(module);
  }
}
