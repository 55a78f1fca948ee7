/*
 * Adapts AreadyManagerOrderFragmentModel to a Dagger Factory. Each get() call asks the module for
 * its fragment, so the factory stores only the module and never the fragment.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.dagger;

import com.zenmelia.taojianmall.aashop.gshouhou.uifragment.AreadyManagerOrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreadyManagerOrderFragmentModel_ProvideAreadyManagerOrderFragmentModelFactory implements Factory<AreadyManagerOrderFragment> {
  private final AreadyManagerOrderFragmentModel module;

  public AreadyManagerOrderFragmentModel_ProvideAreadyManagerOrderFragmentModelFactory(AreadyManagerOrderFragmentModel module) {  
    this.module = module;
  }

  @Override
  public AreadyManagerOrderFragment get() {  
    return Preconditions.checkNotNull(
        module.provideAreadyManagerOrderFragmentModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AreadyManagerOrderFragment> create(AreadyManagerOrderFragmentModel module) {  
    return new AreadyManagerOrderFragmentModel_ProvideAreadyManagerOrderFragmentModelFactory(module);
  }
}
