/*
 * Adapts TemplateListActivityModel to Dagger's Factory interface. Each get call asks the module
 * for its activity. A null result throws a NullPointerException with the message below, so
 * dependents never get null.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TemplateListActivityModel_ProvideAddBankCardActivityModelFactory implements Factory<TemplateListActivity> {
  private final TemplateListActivityModel module;

  public TemplateListActivityModel_ProvideAddBankCardActivityModelFactory(TemplateListActivityModel module) {  
    this.module = module;
  }

  @Override
  public TemplateListActivity get() {  
    return Preconditions.checkNotNull(
        module.provideAddBankCardActivityModel(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Used by the component's initialize step. The returned factory keeps no value and asks the
   * module on every get.
   */
  public static Factory<TemplateListActivity> create(TemplateListActivityModel module) {  
    return new TemplateListActivityModel_ProvideAddBankCardActivityModelFactory(module);
  }
}
