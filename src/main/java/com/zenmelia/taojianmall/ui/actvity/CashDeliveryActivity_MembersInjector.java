/*
 * Dagger members injector that fills CashDeliveryActivity's implActivity field from a Provider of
 * ImplCashDeliveryActivity. create only wraps the provider. injectMembers rejects a null activity
 * before assigning, while the static injectImplActivity does the same assignment without that
 * check.
 */
package com.zenmelia.taojianmall.ui.actvity;

import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCashDeliveryActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashDeliveryActivity_MembersInjector implements MembersInjector<CashDeliveryActivity> {
    private final Provider<ImplCashDeliveryActivity> implActivityProvider;

    public CashDeliveryActivity_MembersInjector(Provider<ImplCashDeliveryActivity> implActivityProvider) {
        this.implActivityProvider = implActivityProvider;
    }

    public static MembersInjector<CashDeliveryActivity> create(Provider<ImplCashDeliveryActivity> implActivityProvider) {
        return new CashDeliveryActivity_MembersInjector(implActivityProvider);
    }

    @Override
    public void injectMembers(CashDeliveryActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Calls get once per injection, so the provider's scope decides whether separate
        // activities receive the same ImplCashDeliveryActivity.
        instance.implActivity = implActivityProvider.get();
    }

    public static void injectImplActivity(CashDeliveryActivity instance, Provider<ImplCashDeliveryActivity> implActivityProvider) {
        instance.implActivity = implActivityProvider.get();
    }
}
