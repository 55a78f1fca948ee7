/*
 * Implements AddWxCardActivityComponent by chaining three objects: a factory that returns the
 * activity held by AddWxCardActivityModel, an ImplAddWxCardActivity provider built on that
 * factory, and a members injector built on that provider. Callers go through builder(),
 * addWxCardActivityModel(model) and build(), then call inject(activity), which passes the activity
 * to the members injector.
 */
package com.zenmelia.taojianmall.aapersonal.yue.dagger;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddWxCardActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddWxCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddWxCardActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddWxCardActivityComponent implements AddWxCardActivityComponent {
  private Provider<AddWxCardActivity> provideAddWxCardActivityModelProvider;

  private Provider<ImplAddWxCardActivity> implAddWxCardActivityProvider;

  private MembersInjector<AddWxCardActivity> addWxCardActivityMembersInjector;

  private DaggerAddWxCardActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Each line reads the field set by the line before it, so reordering them would pass a null
   * provider on.
   */
  private void initialize(final Builder builder) {  
    this.provideAddWxCardActivityModelProvider = AddWxCardActivityModel_ProvideAddWxCardActivityModelFactory.create(builder.addWxCardActivityModel);
    // The no-op members injector means this component applies no member injection to
    // ImplAddWxCardActivity.
    this.implAddWxCardActivityProvider = ImplAddWxCardActivity_Factory.create(MembersInjectors.<ImplAddWxCardActivity>noOp(), provideAddWxCardActivityModelProvider);
    this.addWxCardActivityMembersInjector = AddWxCardActivity_MembersInjector.create(implAddWxCardActivityProvider);
  }

  @Override
  public void inject(AddWxCardActivity activity) {
    addWxCardActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private AddWxCardActivityModel addWxCardActivityModel;
  
    private Builder() {
    }
  
    public AddWxCardActivityComponent build() {
      // Without a model there is no activity to provide, so build fails at once with
      // IllegalStateException rather than wiring a null module.
      if (addWxCardActivityModel == null) {
        throw new IllegalStateException(AddWxCardActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddWxCardActivityComponent(this);
    }
  
    public Builder addWxCardActivityModel(AddWxCardActivityModel addWxCardActivityModel) {
      // A null model is rejected here with a NullPointerException, before build is reached.
      this.addWxCardActivityModel = Preconditions.checkNotNull(addWxCardActivityModel);
      return this;
    }
  }
}
