/*
 * Assembles CashDeliveryActivity's dependencies from a single CashDeliveryActivityModel. The
 * Builder collects the module, and build() refuses to proceed without it. initialize() links the
 * module provider, the ImplCashDeliveryActivity factory and the activity's members injector in
 * that order, so each step has its input ready. inject() just runs the stored injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCashDeliveryActivity;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCashDeliveryActivity_Factory;
import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity;
import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCashDeliveryActivityComponent implements CashDeliveryActivityComponent {
  /**
   * Built from the module; it is the only input to the Impl factory besides the no-op injector.
   */
  private Provider<CashDeliveryActivity> provideCashDeliveryActivityModelProvider;

  private MembersInjector<CashDeliveryActivity> cashDeliveryActivityMembersInjector;

  private Provider<ImplCashDeliveryActivity> implCashDeliveryActivityProvider;

  private DaggerCashDeliveryActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideCashDeliveryActivityModelProvider = CashDeliveryActivityModel_ProvideCashDeliveryActivityModelFactory.create(builder.cashDeliveryActivityModel);

    // noOp() hands the factory a members injector that does nothing, so no extra member injection
    // is applied to the Impl object here.
    this.cashDeliveryActivityMembersInjector =
        CashDeliveryActivity_MembersInjector.create(
            implCashDeliveryActivityProvider =
                ImplCashDeliveryActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideCashDeliveryActivityModelProvider));
  }

  @Override
  public void inject(CashDeliveryActivity activity) {
    cashDeliveryActivityMembersInjector.injectMembers(activity);
  }

  /**
   * One builder can call build() more than once, and each resulting component runs initialize()
   * again over the same module instance.
   */
  public static final class Builder {
    private CashDeliveryActivityModel cashDeliveryActivityModel;

    private Builder() {  }

    public CashDeliveryActivityComponent build() {
      if (cashDeliveryActivityModel == null) {
        throw new IllegalStateException(CashDeliveryActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerCashDeliveryActivityComponent(this);
    }

    public Builder cashDeliveryActivityModel(CashDeliveryActivityModel cashDeliveryActivityModel) {
      this.cashDeliveryActivityModel = Preconditions.checkNotNull(cashDeliveryActivityModel);
      return this;
    }
  }
}
