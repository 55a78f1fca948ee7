/*
 * Builds the object graph that injects a ProductAddDescriptionActivity. The Builder must be given
 * a ProductAddDescriptionActivityModel, from which initialize builds a chain of three providers.
 * inject then passes the activity to the last of them, the members injector. Calls must come in
 * the order builder(), productAddDescriptionActivityModel(...), build(), then inject(activity).
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductAddDescriptionActivity;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductAddDescriptionActivity_Factory;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductAddDescriptionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductAddDescriptionActivityComponent implements
        ProductAddDescriptionActivityComponent {
    private Provider<ImplProductAddDescriptionActivity> implProductAddDescriptionActivityProvider;

    private Provider<ProductAddDescriptionActivity> provideProductAddDescriptionActivityModelProvider;

    private MembersInjector<ProductAddDescriptionActivity> productAddDescriptionActivityMembersInjector;

    private DaggerProductAddDescriptionActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The module's activity provider must exist first, because the
        // ImplProductAddDescriptionActivity factory below takes it as input.
        this.provideProductAddDescriptionActivityModelProvider = ProductAddDescriptionActivityModel_ProvideProductAddDescriptionActivityModelFactory
                        .create(builder.productAddDescriptionActivityModel);

        // The no-op members injector means ImplProductAddDescriptionActivity receives no field
        // injection. The provider passed alongside it supplies the activity held by the module.
        this.implProductAddDescriptionActivityProvider = ImplProductAddDescriptionActivity_Factory.create(
                        MembersInjectors
                                .<ImplProductAddDescriptionActivity> noOp(),
                        provideProductAddDescriptionActivityModelProvider);

        // Built last, from the Impl provider, so each inject call can supply the activity with an
        // ImplProductAddDescriptionActivity.
        this.productAddDescriptionActivityMembersInjector = ProductAddDescriptionActivity_MembersInjector
                .create(implProductAddDescriptionActivityProvider);
    }

    @Override
    public void inject(
            ProductAddDescriptionActivity productAddDescriptionActivity) {
        // Sets the injected members of the given activity using the chain prepared in initialize.
        productAddDescriptionActivityMembersInjector
                .injectMembers(productAddDescriptionActivity);
    }

    public static final class Builder {
        private ProductAddDescriptionActivityModel productAddDescriptionActivityModel;

        private Builder() {
        }

        public ProductAddDescriptionActivityComponent build() {
            // Without a module the graph has no activity to supply, so build stops with an
            // IllegalStateException naming the module class.
            if (productAddDescriptionActivityModel == null) {
                throw new IllegalStateException(
                        ProductAddDescriptionActivityModel.class
                                .getCanonicalName() + " must be set");
            }
            return new DaggerProductAddDescriptionActivityComponent(this);
        }

        public Builder productAddDescriptionActivityModel(
                ProductAddDescriptionActivityModel productAddDescriptionActivityModel) {
            // Passing null throws a NullPointerException at once, so build never sees a null
            // module.
            this.productAddDescriptionActivityModel = Preconditions
                    .checkNotNull(productAddDescriptionActivityModel);
            return this;
        }
    }
}
