/*
 * Assembles what a VatActivity needs injected, starting from a VatActivityModel that the caller
 * hands to the Builder. build() refuses to continue without a model. The constructor then runs
 * initialize once, which links three objects in a chain: a provider returning the activity the
 * model holds, a factory for ImplVatActivity fed by that provider, and a members injector built on
 * the ImplVatActivity provider. inject applies that injector to whatever activity is passed in.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplVatActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplVatActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVatActivityComponent implements VatActivityComponent {
  private Provider<VatActivity> provideVatActivityModelProvider;

  private Provider<ImplVatActivity> implVatActivityProvider;

  private MembersInjector<VatActivity> vatActivityMembersInjector;

  private DaggerVatActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Each step reads the field set by the step before it, so reordering these assignments would
    // hand a still-null provider to the next factory.
    this.provideVatActivityModelProvider =
        VatActivityModel_ProvideVatActivityModelFactory.create(builder.vatActivityModel);

    this.implVatActivityProvider =
        ImplVatActivity_Factory.create(
            MembersInjectors.<ImplVatActivity>noOp(), provideVatActivityModelProvider);

    this.vatActivityMembersInjector = VatActivity_MembersInjector.create(implVatActivityProvider);
  }

  @Override
  public void inject(VatActivity vatActivity) {
    vatActivityMembersInjector.injectMembers(vatActivity);
  }

  public static final class Builder {
    private VatActivityModel vatActivityModel;

    private Builder() {}

    public VatActivityComponent build() {
      if (vatActivityModel == null) {
        throw new IllegalStateException(
            VatActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerVatActivityComponent(this);
    }

    public Builder vatActivityModel(VatActivityModel vatActivityModel) {
      this.vatActivityModel = Preconditions.checkNotNull(vatActivityModel);
      return this;
    }
  }
}
