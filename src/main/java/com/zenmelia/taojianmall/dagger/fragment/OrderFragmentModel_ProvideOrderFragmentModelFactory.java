/*
 * Adapts OrderFragmentModel to Dagger's Factory interface. Each get call asks the wrapped module
 * for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.ui.fragment.OrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderFragmentModel_ProvideOrderFragmentModelFactory implements Factory<OrderFragment> {
  private final OrderFragmentModel module;

  public OrderFragmentModel_ProvideOrderFragmentModelFactory(OrderFragmentModel module) {  
    this.module = module;
  }

  @Override
  public OrderFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideOrderFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderFragment> create(OrderFragmentModel module) {  
    return new OrderFragmentModel_ProvideOrderFragmentModelFactory(module);
  }
}
