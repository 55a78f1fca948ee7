/*
 * Adapts a MerchantOrderDetailActivityModel module to Dagger's Factory interface, so each get()
 * asks that module for its MerchantOrderDetailActivity and hands the result to whatever depends on
 * it.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantOrderDetailActivityModel_ProvideMerchantOrderDetailActivityModelFactory implements Factory<MerchantOrderDetailActivity> {
    private final MerchantOrderDetailActivityModel module;

    public MerchantOrderDetailActivityModel_ProvideMerchantOrderDetailActivityModelFactory(MerchantOrderDetailActivityModel module) {
        this.module = module;
    }

    @Override
    public MerchantOrderDetailActivity get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so dependents never receive a null activity.
        return Preconditions.checkNotNull(module.provideMerchantOrderDetailActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MerchantOrderDetailActivity> create(MerchantOrderDetailActivityModel module) {
        return new MerchantOrderDetailActivityModel_ProvideMerchantOrderDetailActivityModelFactory(module);
    }
}
