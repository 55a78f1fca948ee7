/*
 * Adapts CashDeliveryActivityModel to Dagger's Factory interface, so a component can hand the
 * activity out as a Provider wherever it is needed.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.ui.actvity.CashDeliveryActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the CashDeliveryActivity held by the module; every get() asks the module again.
 */
public final class CashDeliveryActivityModel_ProvideCashDeliveryActivityModelFactory implements Factory<CashDeliveryActivity> {
  /**
   * Final, so one factory stays bound to the module it was built with for its whole life.
   */
  private final CashDeliveryActivityModel module;

  public CashDeliveryActivityModel_ProvideCashDeliveryActivityModelFactory(CashDeliveryActivityModel module) {
    this.module = module;
  }

  @Override
  public CashDeliveryActivity get() {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module's
    // provide method returns null.
    return Preconditions.checkNotNull(
        module.provideCashDeliveryActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory over the given module, exposed only as the Factory interface.
   */
  public static Factory<CashDeliveryActivity> create(CashDeliveryActivityModel module) {
    return new CashDeliveryActivityModel_ProvideCashDeliveryActivityModelFactory(module);
  }
}
