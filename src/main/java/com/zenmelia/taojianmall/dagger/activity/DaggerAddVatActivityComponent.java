/*
 * Wires AddVatActivity's dependencies. A Builder collects an AddVatActivityModel, and build fails
 * if it is missing. initialize then chains the module's activity provider into the
 * ImplAddVatActivity factory, and that provider into the members injector that inject uses on the
 * activity.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.AddVatActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplAddVatActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplAddVatActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddVatActivityComponent implements AddVatActivityComponent {
  /**
   * Yields the AddVatActivity held by the builder's module, through that module's factory.
   */
  private Provider<AddVatActivity> provideAddVatActivityModelProvider;

  private Provider<ImplAddVatActivity> implAddVatActivityProvider;

  private MembersInjector<AddVatActivity> addVatActivityMembersInjector;

  private DaggerAddVatActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order is required: each field is made from the one set above it, so reordering would pass a
   * null provider along.
   */
  private void initialize(final Builder builder) {

    this.provideAddVatActivityModelProvider =
        AddVatActivityModel_ProvideAddVatActivityModelFactory.create(builder.addVatActivityModel);

    // With a no-op members injector, ImplAddVatActivity receives nothing after construction beyond
    // the activity provider given here.
    this.implAddVatActivityProvider =
        ImplAddVatActivity_Factory.create(
            MembersInjectors.<ImplAddVatActivity>noOp(), provideAddVatActivityModelProvider);

    this.addVatActivityMembersInjector =
        AddVatActivity_MembersInjector.create(implAddVatActivityProvider);
  }

  @Override
  public void inject(AddVatActivity addVatActivity) {
    // Fills the activity's injectable members. It is reached only through a component from build,
    // so the injector is set.
    addVatActivityMembersInjector.injectMembers(addVatActivity);
  }

  public static final class Builder {
    private AddVatActivityModel addVatActivityModel;

    private Builder() {}

    public AddVatActivityComponent build() {
      // Throws IllegalStateException naming the module class when the setter was skipped, because
      // initialize depends on this module.
      if (addVatActivityModel == null) {
        throw new IllegalStateException(AddVatActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddVatActivityComponent(this);
    }

    public Builder addVatActivityModel(AddVatActivityModel addVatActivityModel) {
      // Throws NullPointerException on null. Repeated calls keep only the last module.
      this.addVatActivityModel = Preconditions.checkNotNull(addVatActivityModel);
      return this;
    }
  }
}
