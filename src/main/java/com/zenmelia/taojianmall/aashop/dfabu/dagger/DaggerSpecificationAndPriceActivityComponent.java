/*
 * Builds the object graph that injects a SpecificationAndPriceActivity. A Builder collects the
 * required SpecificationAndPriceActivityModel, and initialize chains it into an activity provider.
 * That feeds an ImplSpecificationAndPriceActivity provider and then a members injector, which
 * inject applies to the activity. Calls must come in the order builder(),
 * specificationAndPriceActivityModel(...), build(), then inject(activity).
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplSpecificationAndPriceActivity;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplSpecificationAndPriceActivity_Factory;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.SpecificationAndPriceActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSpecificationAndPriceActivityComponent implements
        SpecificationAndPriceActivityComponent {
    private Provider<ImplSpecificationAndPriceActivity> implSpecificationAndPriceActivityProvider;

    private Provider<SpecificationAndPriceActivity> provideSpecificationAndPriceActivityModelProvider;

    private MembersInjector<SpecificationAndPriceActivity> specificationAndPriceActivityMembersInjector;

    private DaggerSpecificationAndPriceActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Made first because the ImplSpecificationAndPriceActivity factory below takes this
        // provider as its input.
        this.provideSpecificationAndPriceActivityModelProvider = SpecificationAndPriceActivityModel_ProvideSpecificationAndPriceActivityModelFactory
                        .create(builder.specificationAndPriceActivityModel);

        // The no-op members injector means ImplSpecificationAndPriceActivity receives no field
        // injection. It gets only the activity supplied by the module's provider.
        this.implSpecificationAndPriceActivityProvider = ImplSpecificationAndPriceActivity_Factory
                        .create(MembersInjectors
                                        .<ImplSpecificationAndPriceActivity> noOp(),
                                provideSpecificationAndPriceActivityModelProvider);

        // Built last, on top of the Impl provider, so inject can give the activity its
        // ImplSpecificationAndPriceActivity.
        this.specificationAndPriceActivityMembersInjector = SpecificationAndPriceActivity_MembersInjector
                .create(implSpecificationAndPriceActivityProvider);
    }

    @Override
    public void inject(SpecificationAndPriceActivity specificationAndPriceActivity) {
        // Sets the injected members of the given activity using the provider chain prepared in
        // initialize.
        specificationAndPriceActivityMembersInjector
                .injectMembers(specificationAndPriceActivity);
    }

    public static final class Builder {
        private SpecificationAndPriceActivityModel specificationAndPriceActivityModel;

        private Builder() {
        }

        public SpecificationAndPriceActivityComponent build() {
            // An unset module leaves the graph without its activity, so build throws an
            // IllegalStateException naming the module class.
            if (specificationAndPriceActivityModel == null) {
                throw new IllegalStateException(
                        SpecificationAndPriceActivityModel.class
                                .getCanonicalName() + " must be set");
            }
            return new DaggerSpecificationAndPriceActivityComponent(this);
        }

        public Builder specificationAndPriceActivityModel(
                SpecificationAndPriceActivityModel specificationAndPriceActivityModel) {
            // Passing null throws a NullPointerException immediately, so a built component always
            // holds a non-null module.
            this.specificationAndPriceActivityModel = Preconditions
                    .checkNotNull(specificationAndPriceActivityModel);
            return this;
        }
    }
}
