/*
 * Builds the object graph that injects an EditGoodsActivity. The Builder must be given an
 * EditGoodsActivityModel, initialize chains providers from that module, and inject hands the
 * activity to the resulting members injector. Calls must come in the order builder(),
 * editGoodsActivityModel(...), build(), then inject(activity).
 */
package com.zenmelia.taojianmall.aashop.dfabu.dagger;

import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplEditGoodsActivity;
import com.zenmelia.taojianmall.aashop.dfabu.implpresent.ImplEditGoodsActivity_Factory;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity;
import com.zenmelia.taojianmall.aashop.dfabu.uiactivity.EditGoodsActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditGoodsActivityComponent implements
        EditGoodsActivityComponent {
    private Provider<ImplEditGoodsActivity> implEditGoodsActivityProvider;

    private Provider<EditGoodsActivity> provideEditGoodsActivityModelProvider;

    private MembersInjector<EditGoodsActivity> editGoodsActivityMembersInjector;

    private DaggerEditGoodsActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // Order matters here. The module provider comes first because the ImplEditGoodsActivity
        // factory takes it, and the members injector in turn takes that factory.
        this.provideEditGoodsActivityModelProvider = EditGoodsActivityModel_ProvideEditGoodsActivityModelFactory
                        .create(builder.editGoodsActivityModel);

        // ImplEditGoodsActivity receives a no-op members injector, so it gets no field injection
        // of its own. Its only dependency supplied here is the activity from the module.
        this.implEditGoodsActivityProvider = ImplEditGoodsActivity_Factory.create(
                        MembersInjectors.<ImplEditGoodsActivity>noOp(),
                        provideEditGoodsActivityModelProvider);

        this.editGoodsActivityMembersInjector = EditGoodsActivity_MembersInjector
                .create(implEditGoodsActivityProvider);
    }

    @Override
    public void inject(EditGoodsActivity editGoodsActivity) {
        // Fills the activity's injected members through the ImplEditGoodsActivity provider built
        // in initialize.
        editGoodsActivityMembersInjector.injectMembers(editGoodsActivity);
    }

    public static final class Builder {
        private EditGoodsActivityModel editGoodsActivityModel;

        private Builder() {
        }

        public EditGoodsActivityComponent build() {
            // A missing module fails here with an IllegalStateException that names the module
            // class.
            if (editGoodsActivityModel == null) {
                throw new IllegalStateException(
                        EditGoodsActivityModel.class.getCanonicalName()
                                + " must be set");
            }
            return new DaggerEditGoodsActivityComponent(this);
        }

        public Builder editGoodsActivityModel(
                EditGoodsActivityModel editGoodsActivityModel) {
            // A null module is rejected here with a NullPointerException, before build is reached.
            this.editGoodsActivityModel = Preconditions
                    .checkNotNull(editGoodsActivityModel);
            return this;
        }
    }
}
