/*
 * Implements AddBasicInfoSettingsActivityComponent by chaining three objects: the module's
 * activity provider, an ImplAddBasicInfoSettingsActivity factory that depends on that provider,
 * and a members injector fed by the Impl provider. Callers take a Builder, set the module, call
 * build, then call inject on each activity. build fails at once if the module was never set.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplAddBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplAddBasicInfoSettingsActivity_Factory;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.AddBasicInfoSettingsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddBasicInfoSettingsActivityComponent implements AddBasicInfoSettingsActivityComponent {
  private Provider<ImplAddBasicInfoSettingsActivity> implAddBasicInfoSettingsActivityProvider;
  private Provider<AddBasicInfoSettingsActivity> provideBasicInfoSettingsActivityModelProvider;
  private MembersInjector<AddBasicInfoSettingsActivity> addBasicInfoSettingsActivityMembersInjector;

  private DaggerAddBasicInfoSettingsActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Keep these steps in this order. Each one reads the provider field set by the step above it, so
   * moving a line up would pass a null provider into the next factory.
   */
  private void initialize(final Builder builder) {  

    this.provideBasicInfoSettingsActivityModelProvider = AddBasicInfoSettingsActivityModel_ProvideBasicInfoSettingsActivityModelFactory.create(builder.addBasicInfoSettingsActivityModel);

    // The no-op members injector means the Impl gets no field injection after construction. Its
    // only input from this component is the activity provider.
    this.implAddBasicInfoSettingsActivityProvider = ImplAddBasicInfoSettingsActivity_Factory.create(MembersInjectors.<ImplAddBasicInfoSettingsActivity>noOp(), provideBasicInfoSettingsActivityModelProvider);

    this.addBasicInfoSettingsActivityMembersInjector = AddBasicInfoSettingsActivity_MembersInjector.create(implAddBasicInfoSettingsActivityProvider);
  }

  @Override
  public void inject(AddBasicInfoSettingsActivity context) {  
    // Delegates to the injector built in initialize, so inject works only on a component obtained
    // from build.
    addBasicInfoSettingsActivityMembersInjector.injectMembers(context);
  }

  public static final class Builder {
    private AddBasicInfoSettingsActivityModel addBasicInfoSettingsActivityModel;
  
    private Builder() {  
    }
  
    public AddBasicInfoSettingsActivityComponent build() {  
      // This check runs before the constructor, so initialize never hands a null module to the
      // provider factory.
      if (addBasicInfoSettingsActivityModel == null) {
        throw new IllegalStateException(AddBasicInfoSettingsActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBasicInfoSettingsActivityComponent(this);
    }
  
    public Builder addBasicInfoSettingsActivityModel(AddBasicInfoSettingsActivityModel addBasicInfoSettingsActivityModel) {  
      // checkNotNull rejects a null module here, so the error appears at the call that sets it
      // rather than later in build.
      this.addBasicInfoSettingsActivityModel = Preconditions.checkNotNull(addBasicInfoSettingsActivityModel);
      return this;
    }
  }
}
