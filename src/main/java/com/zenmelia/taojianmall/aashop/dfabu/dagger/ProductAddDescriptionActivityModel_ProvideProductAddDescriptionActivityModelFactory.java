/*
 * Turns the module's provide method into a Factory. Each get() calls
 * provideProductAddDescriptionActivityModel on the held module and returns the activity it holds.
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductAddDescriptionActivityModel_ProvideProductAddDescriptionActivityModelFactory
        implements Factory<ProductAddDescriptionActivity> {
    private final ProductAddDescriptionActivityModel module;

    public ProductAddDescriptionActivityModel_ProvideProductAddDescriptionActivityModelFactory(
            ProductAddDescriptionActivityModel module) {
        this.module = module;
    }

    @Override
    public ProductAddDescriptionActivity get() {
        // A null result throws a NullPointerException with this message, so injected classes never
        // receive a null activity.
        return Preconditions
                .checkNotNull(
                        module.provideProductAddDescriptionActivityModel(),
                        "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry used by the component's initialize to wrap the module.
     */
    public static Factory<ProductAddDescriptionActivity> create(
            ProductAddDescriptionActivityModel module) {
        return new ProductAddDescriptionActivityModel_ProvideProductAddDescriptionActivityModelFactory(
                module);
    }
}
