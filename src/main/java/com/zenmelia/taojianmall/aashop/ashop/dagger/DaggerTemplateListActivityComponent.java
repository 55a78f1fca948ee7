/*
 * Implements TemplateListActivityComponent by chaining the module's activity provider
 * (provideAddBankCardActivityModelProvider), an ImplTemplateListActivity factory built on it, and
 * a TemplateListActivity members injector fed by the Impl provider. Callers set the module on a
 * Builder, call build, then call inject. build throws IllegalStateException if the module is
 * missing.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplTemplateListActivity;
import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplTemplateListActivity_Factory;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.TemplateListActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTemplateListActivityComponent implements TemplateListActivityComponent {
  private Provider<ImplTemplateListActivity> implTemplateListActivityProvider;
  private Provider<TemplateListActivity> provideAddBankCardActivityModelProvider;
  private MembersInjector<TemplateListActivity> templateListActivityMembersInjector;

  private DaggerTemplateListActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Order is required: the Impl factory needs the activity provider assigned first, and the
   * injector needs the Impl provider.
   */
  private void initialize(final Builder builder) {  

    this.provideAddBankCardActivityModelProvider = TemplateListActivityModel_ProvideAddBankCardActivityModelFactory.create(builder.templateListActivityModel);

    // The Impl's members injector is a no-op, so its only input from this component is the
    // activity provider.
    this.implTemplateListActivityProvider = ImplTemplateListActivity_Factory.create(MembersInjectors.<ImplTemplateListActivity>noOp(), provideAddBankCardActivityModelProvider);

    this.templateListActivityMembersInjector = TemplateListActivity_MembersInjector.create(implTemplateListActivityProvider);
  }

  @Override
  public void inject(TemplateListActivity context) {  
    // Uses the injector set up in initialize, so call this only on a component returned by build.
    templateListActivityMembersInjector.injectMembers(context);
  }

  public static final class Builder {
    private TemplateListActivityModel templateListActivityModel;
  
    private Builder() {  
    }
  
    public TemplateListActivityComponent build() {  
      // Blocks build until a module is set, so initialize never wraps a null module.
      if (templateListActivityModel == null) {
        throw new IllegalStateException(TemplateListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerTemplateListActivityComponent(this);
    }
  
    public Builder templateListActivityModel(TemplateListActivityModel templateListActivityModel) {  
      this.templateListActivityModel = Preconditions.checkNotNull(templateListActivityModel);
      return this;
    }
  }
}
