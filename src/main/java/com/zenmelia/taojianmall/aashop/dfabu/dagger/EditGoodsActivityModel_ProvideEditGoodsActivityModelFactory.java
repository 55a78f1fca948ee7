/*
 * Turns the module's provide method into a Factory. Each get() asks the held module for the
 * activity and returns it unchanged.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditGoodsActivityModel_ProvideEditGoodsActivityModelFactory
        implements Factory<EditGoodsActivity> {
    private final EditGoodsActivityModel module;

    public EditGoodsActivityModel_ProvideEditGoodsActivityModelFactory(
            EditGoodsActivityModel module) {
        this.module = module;
    }

    @Override
    public EditGoodsActivity get() {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being handed to the class being injected.
        return Preconditions.checkNotNull(module
                .provideEditGoodsActivityModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EditGoodsActivity> create(
            EditGoodsActivityModel module) {
        return new EditGoodsActivityModel_ProvideEditGoodsActivityModelFactory(
                module);
    }
}
