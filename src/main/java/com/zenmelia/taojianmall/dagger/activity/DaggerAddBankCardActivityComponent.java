/*
 * Wires AddBankCardActivity's dependencies. A Builder takes an AddBankCardActivityModel, and build
 * refuses to continue without it. initialize then links the module's activity provider into the
 * ImplAddBankCardActivity factory, and that factory's provider into the members injector. inject
 * hands the activity to that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddBankCardActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddBankCardActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddBankCardActivityComponent implements AddBankCardActivityComponent {
  /**
   * Yields the AddBankCardActivity held by the builder's module, by way of the module's factory.
   */
  private Provider<AddBankCardActivity> provideAddBankCardActivityModelProvider;

  private Provider<ImplAddBankCardActivity> implAddBankCardActivityProvider;

  /**
   * Used by inject. It is built last because it needs the impl provider.
   */
  private MembersInjector<AddBankCardActivity> addBankCardActivityMembersInjector;

  private DaggerAddBankCardActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three assignments must keep this order: each one reads the field set just before it, and
   * reordering would pass null onward.
   */
  private void initialize(final Builder builder) {

    this.provideAddBankCardActivityModelProvider =
        AddBankCardActivityModel_ProvideAddBankCardActivityModelFactory.create(
            builder.addBankCardActivityModel);

    // The no-op members injector means nothing further is injected into ImplAddBankCardActivity,
    // so the activity provider is its only dependency.
    this.implAddBankCardActivityProvider =
        ImplAddBankCardActivity_Factory.create(
            MembersInjectors.<ImplAddBankCardActivity>noOp(),
            provideAddBankCardActivityModelProvider);

    this.addBankCardActivityMembersInjector =
        AddBankCardActivity_MembersInjector.create(implAddBankCardActivityProvider);
  }

  @Override
  public void inject(AddBankCardActivity addBankCardActivity) {
    // A component instance exists only after build succeeded, so the injector here is never left
    // unset.
    addBankCardActivityMembersInjector.injectMembers(addBankCardActivity);
  }

  public static final class Builder {
    private AddBankCardActivityModel addBankCardActivityModel;

    private Builder() {}

    public AddBankCardActivityComponent build() {
      // Throws IllegalStateException naming the module class if the setter was never called,
      // because initialize would otherwise build every provider on a null module.
      if (addBankCardActivityModel == null) {
        throw new IllegalStateException(
            AddBankCardActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBankCardActivityComponent(this);
    }

    public Builder addBankCardActivityModel(AddBankCardActivityModel addBankCardActivityModel) {
      // Null is refused here with NullPointerException. A later call overwrites the earlier
      // module.
      this.addBankCardActivityModel = Preconditions.checkNotNull(addBankCardActivityModel);
      return this;
    }
  }
}
