/*
 * Wires AccountAppealResultActivity's dependencies. A Builder collects an
 * AccountAppealResultActivityModel, build checks that it was set, and the constructor links three
 * objects in a fixed order. The module's activity provider feeds the
 * ImplAccountAppealResultActivity factory, and that factory's provider in turn feeds the members
 * injector. inject then passes the activity to that injector, which fills its injectable members.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.activity.AccountAppealResultActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplAccountAppealResultActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplAccountAppealResultActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAccountAppealResultActivityComponent implements AccountAppealResultActivityComponent {
  /**
   * Yields the AccountAppealResultActivity held by the builder's module, through that module's
   * factory.
   */
  private Provider<AccountAppealResultActivity> provideAddBankCardActivityModelProvider;

  private Provider<ImplAccountAppealResultActivity> implAccountAppealResultActivityProvider;

  /**
   * The last link in the chain, used by inject. It depends on the impl provider above.
   */
  private MembersInjector<AccountAppealResultActivity> accountAppealResultActivityMembersInjector;

  private DaggerAccountAppealResultActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each assignment uses the provider set just before it. Moving one earlier would
   * hand a still-null provider down the chain.
   */
  private void initialize(final Builder builder) {

    this.provideAddBankCardActivityModelProvider =
        AccountAppealResultActivityModel_ProvideAddBankCardActivityModelFactory.create(
            builder.accountAppealResultActivityModel);

    // The no-op members injector adds nothing to ImplAccountAppealResultActivity beyond
    // construction, so the activity provider is its only input here.
    this.implAccountAppealResultActivityProvider =
        ImplAccountAppealResultActivity_Factory.create(
            MembersInjectors.<ImplAccountAppealResultActivity>noOp(),
            provideAddBankCardActivityModelProvider);

    this.accountAppealResultActivityMembersInjector =
        AccountAppealResultActivity_MembersInjector.create(implAccountAppealResultActivityProvider);
  }

  @Override
  public void inject(AccountAppealResultActivity accountAppealResultActivity) {
    // A component can only be made through build, so the module and every provider are already in
    // place when this runs.
    accountAppealResultActivityMembersInjector.injectMembers(accountAppealResultActivity);
  }

  public static final class Builder {
    private AccountAppealResultActivityModel accountAppealResultActivityModel;

    private Builder() {}

    public AccountAppealResultActivityComponent build() {
      // Fails fast with IllegalStateException naming the module class when the setter was never
      // called, since every provider in initialize depends on this module.
      if (accountAppealResultActivityModel == null) {
        throw new IllegalStateException(
            AccountAppealResultActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerAccountAppealResultActivityComponent(this);
    }

    public Builder accountAppealResultActivityModel(
        AccountAppealResultActivityModel accountAppealResultActivityModel) {
      // Rejects null at once with NullPointerException. Calling the setter again replaces the
      // earlier module.
      this.accountAppealResultActivityModel = Preconditions.checkNotNull(accountAppealResultActivityModel);
      return this;
    }
  }
}
