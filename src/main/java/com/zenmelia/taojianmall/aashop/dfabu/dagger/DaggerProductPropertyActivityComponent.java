/*
 * Builds the object graph that injects a ProductPropertyActivity. The Builder needs a
 * ProductPropertyActivityModel, and initialize turns that module into an activity provider. It
 * then builds an ImplProductPropertyActivity provider and finally a members injector, which inject
 * applies to the activity. Calls must come in the order builder(),
 * productPropertyActivityModel(...), build(), then inject(activity).
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductPropertyActivity;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplProductPropertyActivity_Factory;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductPropertyActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.ProductPropertyActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProductPropertyActivityComponent implements
        ProductPropertyActivityComponent {
    private Provider<ImplProductPropertyActivity> implProductPropertyActivityProvider;

    private Provider<ProductPropertyActivity> provideProductPropertyActivityModelProvider;

    private MembersInjector<ProductPropertyActivity> productPropertyActivityMembersInjector;

    private DaggerProductPropertyActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Created first because the ImplProductPropertyActivity factory on the next step takes
        // this provider.
        this.provideProductPropertyActivityModelProvider = ProductPropertyActivityModel_ProvideProductPropertyActivityModelFactory
                        .create(builder.productPropertyActivityModel);

        // A no-op members injector is passed, so ImplProductPropertyActivity gets no field
        // injection. It receives only the activity provider.
        this.implProductPropertyActivityProvider = ImplProductPropertyActivity_Factory.create(
                        MembersInjectors.<ImplProductPropertyActivity> noOp(),
                        provideProductPropertyActivityModelProvider);

        // Depends on the Impl provider above, so it must be built after it.
        this.productPropertyActivityMembersInjector = ProductPropertyActivity_MembersInjector
                .create(implProductPropertyActivityProvider);
    }

    @Override
    public void inject(ProductPropertyActivity productPropertyActivity) {
        // Sets the injected members of the given activity from the providers prepared in
        // initialize.
        productPropertyActivityMembersInjector
                .injectMembers(productPropertyActivity);
    }

    public static final class Builder {
        private ProductPropertyActivityModel productPropertyActivityModel;

        private Builder() {
        }

        public ProductPropertyActivityComponent build() {
            // build fails with an IllegalStateException naming the module class if the module
            // setter was never called.
            if (productPropertyActivityModel == null) {
                throw new IllegalStateException(
                        ProductPropertyActivityModel.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerProductPropertyActivityComponent(this);
        }

        public Builder productPropertyActivityModel(
                ProductPropertyActivityModel productPropertyActivityModel) {
            // A null module throws a NullPointerException here rather than later in build.
            this.productPropertyActivityModel = Preconditions
                    .checkNotNull(productPropertyActivityModel);
            return this;
        }
    }
}
