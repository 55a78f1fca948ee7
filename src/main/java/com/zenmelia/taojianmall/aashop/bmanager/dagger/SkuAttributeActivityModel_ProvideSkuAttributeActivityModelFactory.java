/*
 * Supplies the SkuAttributeActivity held by a SkuAttributeActivityModel module as a Dagger
 * factory: create wraps the module, and each get() call asks the module's provide method and
 * rejects a null result.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.uiactivity.SkuAttributeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SkuAttributeActivityModel_ProvideSkuAttributeActivityModelFactory implements Factory<SkuAttributeActivity> {
  private final SkuAttributeActivityModel module;  public SkuAttributeActivityModel_ProvideSkuAttributeActivityModelFactory(SkuAttributeActivityModel module) {  
    this.module = module;  
  }  
  
  @Override @SuppressWarnings("NullableProblems")
  public SkuAttributeActivity get() {  
    // A null from the module makes checkNotNull throw a NullPointerException carrying this message
    // instead of injecting null.
    return Preconditions.checkNotNull(  
        module.provideSkuAttributeActivityModel(), "Cannot return null from a non-@Nullable @Provides method");  
  }  
  
  public static Factory<SkuAttributeActivity> create(SkuAttributeActivityModel module) {  
    return new SkuAttributeActivityModel_ProvideSkuAttributeActivityModelFactory(module);  
  }  
}
