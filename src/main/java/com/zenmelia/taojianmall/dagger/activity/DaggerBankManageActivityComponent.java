/*
 * Provides BankManageActivity's injected members from one BankManageActivityModel. The Builder
 * must receive the module before build(). The component then derives a provider from it, feeds
 * that provider to the ImplBankManageActivity factory, and keeps the activity's members injector,
 * which inject() delegates to.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.BankManageActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplBankManageActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplBankManageActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankManageActivityComponent implements BankManageActivityComponent {
  private Provider<BankManageActivity> provideBankManageActivityModelProvider;

  private MembersInjector<BankManageActivity> bankManageActivityMembersInjector;

  /**
   * Assigned in the same expression that creates the members injector in initialize(), and holds
   * the provider handed to that injector.
   */
  private Provider<ImplBankManageActivity> implBankManageActivityProvider;

  private DaggerBankManageActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Reads builder.bankManageActivityModel, which build() has already checked for null. The steps
   * follow their dependencies, with the module provider first and the injector last.
   */
  private void initialize(final Builder builder) {

    this.provideBankManageActivityModelProvider = BankManageActivityModel_ProvideBankManageActivityModelFactory.create(builder.bankManageActivityModel);

    this.bankManageActivityMembersInjector =
        BankManageActivity_MembersInjector.create(
            implBankManageActivityProvider =
                ImplBankManageActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideBankManageActivityModelProvider));
  }

  @Override
  public void inject(BankManageActivity activity) {
    bankManageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BankManageActivityModel bankManageActivityModel;

    private Builder() {  }

    /**
     * Without a prior setter call, this throws IllegalStateException with the module's canonical
     * name followed by " must be set".
     */
    public BankManageActivityComponent build() {
      if (bankManageActivityModel == null) {
        throw new IllegalStateException(BankManageActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankManageActivityComponent(this);
    }

    /**
     * Returns this for chaining. A later call overwrites the earlier module, and a null argument
     * throws from checkNotNull.
     */
    public Builder bankManageActivityModel(BankManageActivityModel bankManageActivityModel) {
      this.bankManageActivityModel = Preconditions.checkNotNull(bankManageActivityModel);
      return this;
    }
  }
}
