/*
 * Adapts a MerchantOrderManageActivityModel module to Dagger's Factory interface, so each get()
 * asks that module for its MerchantOrderManageActivity and passes it on.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MerchantOrderManageActivityModel_ProvideMerchantOrderManageActivityModelFactory implements Factory<MerchantOrderManageActivity> {
    private final MerchantOrderManageActivityModel module;

    public MerchantOrderManageActivityModel_ProvideMerchantOrderManageActivityModelFactory(MerchantOrderManageActivityModel module) {
        this.module = module;
    }

    @Override
    public MerchantOrderManageActivity get() {
        // If the module holds null, checkNotNull throws a NullPointerException with this message
        // instead of returning null to a dependent.
        return Preconditions.checkNotNull(module.provideMerchantOrderManageActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MerchantOrderManageActivity> create(MerchantOrderManageActivityModel module) {
        return new MerchantOrderManageActivityModel_ProvideMerchantOrderManageActivityModelFactory(module);
    }
}
