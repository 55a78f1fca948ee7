/*
 * Sets the activity's presenter field from a Provider, asking it for a value on each injection.
 * create wraps a provider; injectMembers rejects a null activity, while the static
 * injectMImpActivity makes the same assignment without that check.
 */
package com.zenmelia.taojianmall.aashop.gshouhou.uiactivity;

import com.zenmelia.taojianmall.aashop.gshouhou.implpresent.ImplSaleAfterSaleDetailsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleAfterSaleDetailsActivity_MembersInjector implements MembersInjector<SaleAfterSaleDetailsActivity> {
  private final Provider<ImplSaleAfterSaleDetailsActivity> mImpActivityProvider;

  public SaleAfterSaleDetailsActivity_MembersInjector(Provider<ImplSaleAfterSaleDetailsActivity> mImpActivityProvider) {  
    this.mImpActivityProvider = mImpActivityProvider;
  }

  public static MembersInjector<SaleAfterSaleDetailsActivity> create(Provider<ImplSaleAfterSaleDetailsActivity> mImpActivityProvider) {
      return new SaleAfterSaleDetailsActivity_MembersInjector(mImpActivityProvider);
  }

  @Override
  public void injectMembers(SaleAfterSaleDetailsActivity instance) {  
    // Fails fast with a clear message instead of a bare null dereference on the assignment below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mImpActivity = mImpActivityProvider.get();
  }

  public static void injectMImpActivity(SaleAfterSaleDetailsActivity instance, Provider<ImplSaleAfterSaleDetailsActivity> mImpActivityProvider) {
    instance.mImpActivity = mImpActivityProvider.get();
  }
}
