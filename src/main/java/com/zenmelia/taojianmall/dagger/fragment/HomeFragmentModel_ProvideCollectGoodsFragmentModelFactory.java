/*
 * Adapts HomeFragmentModel to Dagger's Factory interface. Create wraps a module, and each get call
 * asks that module for the fragment again rather than caching it.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.HomeFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModel_ProvideCollectGoodsFragmentModelFactory implements Factory<HomeFragment> {
  private final HomeFragmentModel module;

  public HomeFragmentModel_ProvideCollectGoodsFragmentModelFactory(HomeFragmentModel module) {  
    this.module = module;
  }

  @Override
  public HomeFragment get() {  
    // If the module was built with a null fragment, this throws NullPointerException at injection
    // time.
    return Preconditions.checkNotNull(
        module.provideCollectGoodsFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragment> create(HomeFragmentModel module) {  
    return new HomeFragmentModel_ProvideCollectGoodsFragmentModelFactory(module);
  }
}
