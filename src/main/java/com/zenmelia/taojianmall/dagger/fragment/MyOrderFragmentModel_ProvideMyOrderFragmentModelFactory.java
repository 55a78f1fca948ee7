/*
 * Adapts MyOrderFragmentModel to Dagger's Factory interface. Create wraps a module, and each get
 * call asks that module for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aapersonal.order.fragment.MyOrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderFragmentModel_ProvideMyOrderFragmentModelFactory implements Factory<MyOrderFragment> {
  private final MyOrderFragmentModel module;

  public MyOrderFragmentModel_ProvideMyOrderFragmentModelFactory(MyOrderFragmentModel module) {  
    this.module = module;
  }

  @Override
  public MyOrderFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideMyOrderFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderFragment> create(MyOrderFragmentModel module) {  
    return new MyOrderFragmentModel_ProvideMyOrderFragmentModelFactory(module);
  }
}
