/*
 * Implements BasicInfoSettingsActivityComponent by chaining three objects: the module's activity
 * provider, an ImplBasicInfoSettingsActivity factory built on that provider, and a members
 * injector that draws from the Impl provider. Use it as builder, then
 * basicInfoSettingsActivityModel, then build, then inject. Building without a module throws
 * IllegalStateException.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplBasicInfoSettingsActivity_Factory;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.BasicInfoSettingsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBasicInfoSettingsActivityComponent implements BasicInfoSettingsActivityComponent {
  private Provider<ImplBasicInfoSettingsActivity> implBasicInfoSettingsActivityProvider;
  private Provider<BasicInfoSettingsActivity> provideBasicInfoSettingsActivityModelProvider;
  private MembersInjector<BasicInfoSettingsActivity> basicInfoSettingsActivityMembersInjector;

  private DaggerBasicInfoSettingsActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Keep this order. Each factory reads the provider field assigned just above it, and moving a
   * line up would feed it null.
   */
  private void initialize(final Builder builder) {  

    this.provideBasicInfoSettingsActivityModelProvider = BasicInfoSettingsActivityModel_ProvideBasicInfoSettingsActivityModelFactory.create(builder.basicInfoSettingsActivityModel);

    // The no-op members injector means the Impl receives no field injection after it is
    // constructed. Its one input here is the activity provider.
    this.implBasicInfoSettingsActivityProvider = ImplBasicInfoSettingsActivity_Factory.create(MembersInjectors.<ImplBasicInfoSettingsActivity>noOp(), provideBasicInfoSettingsActivityModelProvider);

    this.basicInfoSettingsActivityMembersInjector = BasicInfoSettingsActivity_MembersInjector.create(implBasicInfoSettingsActivityProvider);
  }

  @Override
  public void inject(BasicInfoSettingsActivity context) {  
    // Relies on the injector set in initialize, so it only works on an instance returned by build.
    basicInfoSettingsActivityMembersInjector.injectMembers(context);
  }

  public static final class Builder {
    private BasicInfoSettingsActivityModel basicInfoSettingsActivityModel;
  
    private Builder() {  
    }
  
    public BasicInfoSettingsActivityComponent build() {  
      // Checking here keeps a null module out of initialize and the provider factory.
      if (basicInfoSettingsActivityModel == null) {
        throw new IllegalStateException(BasicInfoSettingsActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerBasicInfoSettingsActivityComponent(this);
    }
  
    public Builder basicInfoSettingsActivityModel(BasicInfoSettingsActivityModel basicInfoSettingsActivityModel) {  
      this.basicInfoSettingsActivityModel = Preconditions.checkNotNull(basicInfoSettingsActivityModel);
      return this;
    }
  }
}
