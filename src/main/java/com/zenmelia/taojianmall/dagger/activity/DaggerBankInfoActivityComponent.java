/*
 * Supplies BankInfoActivity with its dependencies, built from one BankInfoActivityModel given to
 * the Builder. initialize() turns that module into a provider and passes it to the
 * ImplBankInfoActivity factory. It then wraps the resulting provider in the activity's members
 * injector, which inject() applies to each activity passed in.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplBankInfoActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplBankInfoActivity_Factory;
import com.zenmelia.taojianmall.me.activity.BankInfoActivity;
import com.zenmelia.taojianmall.me.activity.BankInfoActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBankInfoActivityComponent implements BankInfoActivityComponent {
  private Provider<BankInfoActivity> provideBankInfoActivityModelProvider;

  private MembersInjector<BankInfoActivity> bankInfoActivityMembersInjector;

  private Provider<ImplBankInfoActivity> implBankInfoActivityProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already verified that the
   * module is set.
   */
  private DaggerBankInfoActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must run before the next statement, since the Impl factory reads this field.
    this.provideBankInfoActivityModelProvider = BankInfoActivityModel_ProvideBankInfoActivityModelFactory.create(builder.bankInfoActivityModel);

    this.bankInfoActivityMembersInjector =
        BankInfoActivity_MembersInjector.create(
            implBankInfoActivityProvider =
                ImplBankInfoActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideBankInfoActivityModelProvider));
  }

  @Override
  public void inject(BankInfoActivity activity) {
    // Each call re-runs the same injector; nothing here tracks whether the activity was already
    // injected.
    bankInfoActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BankInfoActivityModel bankInfoActivityModel;

    private Builder() {  }

    public BankInfoActivityComponent build() {
      if (bankInfoActivityModel == null) {
        throw new IllegalStateException(BankInfoActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerBankInfoActivityComponent(this);
    }

    public Builder bankInfoActivityModel(BankInfoActivityModel bankInfoActivityModel) {
      // Rejects null at once, so a null module never reaches build().
      this.bankInfoActivityModel = Preconditions.checkNotNull(bankInfoActivityModel);
      return this;
    }
  }
}
