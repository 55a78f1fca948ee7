/*
 * Adapts MyFragmentModel to Dagger's Factory interface. Each get call asks the wrapped module for
 * the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.MyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyFragmentModel_ProvideMyFragmentModelFactory implements Factory<MyFragment> {
  private final MyFragmentModel module;

  public MyFragmentModel_ProvideMyFragmentModelFactory(MyFragmentModel module) {  
    this.module = module;
  }

  @Override
  public MyFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideMyFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyFragment> create(MyFragmentModel module) {  
    return new MyFragmentModel_ProvideMyFragmentModelFactory(module);
  }
}
