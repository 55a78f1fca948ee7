/*
 * Adapts a ModifyOrderAmountActivityModel module to Dagger's Factory interface, so each get()
 * fetches that module's ModifyOrderAmountActivity.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.uiactivity.ModifyOrderAmountActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModifyOrderAmountActivityModel_ProvideModifyOrderAmountActivityModelFactory implements Factory<ModifyOrderAmountActivity> {
    private final ModifyOrderAmountActivityModel module;

    public ModifyOrderAmountActivityModel_ProvideModifyOrderAmountActivityModelFactory(ModifyOrderAmountActivityModel module) {
        this.module = module;
    }

    @Override
    public ModifyOrderAmountActivity get() {
        // A null from the module makes checkNotNull throw a NullPointerException with this
        // message, so dependents never see null.
        return Preconditions.checkNotNull(module.provideModifyOrderAmountActivityModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ModifyOrderAmountActivity> create(ModifyOrderAmountActivityModel module) {
        return new ModifyOrderAmountActivityModel_ProvideModifyOrderAmountActivityModelFactory(module);
    }
}
