/*
 * Wires AddBankCardThreeActivity's dependencies. The Builder requires an
 * AddBankCardThreeActivityModel, and the private constructor runs initialize to form a chain. The
 * activity provider comes from the module, the ImplAddBankCardThreeActivity provider takes that
 * activity provider, and the members injector takes the impl provider. inject passes the activity
 * through that final injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.AddBankCardThreeActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddBankCardThreeActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplAddBankCardThreeActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddBankCardThreeActivityComponent implements AddBankCardThreeActivityComponent {
  /**
   * Yields the AddBankCardThreeActivity held by the module in the builder, through the module's
   * factory.
   */
  private Provider<AddBankCardThreeActivity> provideAddBankCardThreeActivityModelProvider;

  private Provider<ImplAddBankCardThreeActivity> implAddBankCardThreeActivityProvider;

  /**
   * Holds the end of the chain, which inject calls. It must be created after the impl provider it
   * wraps.
   */
  private MembersInjector<AddBankCardThreeActivity> addBankCardThreeActivityMembersInjector;

  private DaggerAddBankCardThreeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once, from the constructor. Each field is built from the one assigned before it, so
   * changing the order would feed a null provider into a later factory.
   */
  private void initialize(final Builder builder) {

    this.provideAddBankCardThreeActivityModelProvider =
        AddBankCardThreeActivityModel_ProvideAddBankCardThreeActivityModelFactory.create(
            builder.addBankCardThreeActivityModel);

    // No members are injected into ImplAddBankCardThreeActivity, because the injector is a no-op.
    // Its only input is the activity provider.
    this.implAddBankCardThreeActivityProvider =
        ImplAddBankCardThreeActivity_Factory.create(
            MembersInjectors.<ImplAddBankCardThreeActivity>noOp(),
            provideAddBankCardThreeActivityModelProvider);

    this.addBankCardThreeActivityMembersInjector =
        AddBankCardThreeActivity_MembersInjector.create(implAddBankCardThreeActivityProvider);
  }

  @Override
  public void inject(AddBankCardThreeActivity addBankCardThreeActivity) {
    // This works only on components from build, so the injector is always set by this point.
    addBankCardThreeActivityMembersInjector.injectMembers(addBankCardThreeActivity);
  }

  public static final class Builder {
    private AddBankCardThreeActivityModel addBankCardThreeActivityModel;

    private Builder() {}

    public AddBankCardThreeActivityComponent build() {
      // Guards against a builder whose setter was never called, throwing IllegalStateException
      // with the module's class name rather than wiring providers around a null module.
      if (addBankCardThreeActivityModel == null) {
        throw new IllegalStateException(
            AddBankCardThreeActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddBankCardThreeActivityComponent(this);
    }

    public Builder addBankCardThreeActivityModel(
        AddBankCardThreeActivityModel addBankCardThreeActivityModel) {
      // Rejects null immediately with NullPointerException. A second call replaces the earlier
      // module.
      this.addBankCardThreeActivityModel = Preconditions.checkNotNull(addBankCardThreeActivityModel);
      return this;
    }
  }
}
