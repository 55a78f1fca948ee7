/*
 * Wires InvoiceServiceActivity for Dagger injection through a chain of three objects. The Builder
 * collects the single required InvoiceServiceActivityModel, and the private constructor turns it
 * into a model provider, then an ImplInvoiceServiceActivity provider built on that, then a
 * MembersInjector that draws from the presenter provider. Each link has to exist before the next
 * one is made. All three fields are set once in initialize and only read afterwards, by inject.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.InvoiceServiceActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.activity.InvoiceServiceActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplInvoiceServiceActivity;
import com.zenmelia.taojianmall.aapersonal.kefucenter.implpresent.ImplInvoiceServiceActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerInvoiceServiceActivityComponent implements InvoiceServiceActivityComponent {
  private Provider<InvoiceServiceActivity> provideInvoiceServiceActivityModelProvider;

  private Provider<ImplInvoiceServiceActivity> implInvoiceServiceActivityProvider;

  private MembersInjector<InvoiceServiceActivity> invoiceServiceActivityMembersInjector;

  /**
   * Private, so the only way to get an instance is Builder.build(), which has already checked that
   * the model is present.
   */
  private DaggerInvoiceServiceActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This runs first because the next statement passes this field on; in any other order the
    // presenter factory would receive null. The model reference is taken from the builder here, so
    // setting another model on the same builder afterwards does not affect this component.
    this.provideInvoiceServiceActivityModelProvider =
        InvoiceServiceActivityModel_ProvideInvoiceServiceActivityModelFactory.create(
            builder.invoiceServiceActivityModel);

    this.implInvoiceServiceActivityProvider =
        ImplInvoiceServiceActivity_Factory.create(
            MembersInjectors.<ImplInvoiceServiceActivity>noOp(),
            provideInvoiceServiceActivityModelProvider);

    this.invoiceServiceActivityMembersInjector =
        InvoiceServiceActivity_MembersInjector.create(implInvoiceServiceActivityProvider);
  }

  @Override
  public void inject(InvoiceServiceActivity invoiceServiceActivity) {
    // Delegates all work to the injector built in initialize, which fills the activity's injected
    // members from the presenter provider.
    invoiceServiceActivityMembersInjector.injectMembers(invoiceServiceActivity);
  }

  public static final class Builder {
    private InvoiceServiceActivityModel invoiceServiceActivityModel;

    private Builder() {}

    public InvoiceServiceActivityComponent build() {
      // A missing model is reported here, not later at inject time; for example builder().build()
      // with no setter call throws IllegalStateException.
      if (invoiceServiceActivityModel == null) {
        throw new IllegalStateException(
            InvoiceServiceActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerInvoiceServiceActivityComponent(this);
    }

    public Builder invoiceServiceActivityModel(InvoiceServiceActivityModel invoiceServiceActivityModel) {
      // Null is rejected at once with a NullPointerException. Calling this twice keeps only the
      // second model.
      this.invoiceServiceActivityModel = Preconditions.checkNotNull(invoiceServiceActivityModel);
      return this;
    }
  }
}
