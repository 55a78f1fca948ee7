/*
 * Builds the injection chain for a VatDetailActivity out of a VatDetailActivityModel supplied
 * through the Builder. After build() confirms the model is set, initialize wraps the model in a
 * provider of the activity and passes that provider to the ImplVatDetailActivity factory. It then
 * wraps the resulting provider in the activity's members injector, and inject runs that injector
 * on the given activity.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatDetailActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.activity.VatDetailActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplVatDetailActivity;
import com.zenmelia.taojianmall.aapersonal.fapiao.implpresent.ImplVatDetailActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVatDetailActivityComponent implements VatDetailActivityComponent {
  private Provider<VatDetailActivity> provideVatDetailActivityModelProvider;

  private Provider<ImplVatDetailActivity> implVatDetailActivityProvider;

  private MembersInjector<VatDetailActivity> vatDetailActivityMembersInjector;

  private DaggerVatDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideVatDetailActivityModelProvider =
        VatDetailActivityModel_ProvideVatDetailActivityModelFactory.create(
            builder.vatDetailActivityModel);

    this.implVatDetailActivityProvider =
        ImplVatDetailActivity_Factory.create(
            MembersInjectors.<ImplVatDetailActivity>noOp(), provideVatDetailActivityModelProvider);

    this.vatDetailActivityMembersInjector =
        VatDetailActivity_MembersInjector.create(implVatDetailActivityProvider);
  }

  @Override
  public void inject(VatDetailActivity activity) {
    vatDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private VatDetailActivityModel vatDetailActivityModel;

    private Builder() {}

    public VatDetailActivityComponent build() {
      // The setter already rejects null via checkNotNull, so this branch fires only when
      // vatDetailActivityModel was never called. For example, builder().build() throws
      // IllegalStateException with the module's canonical class name followed by " must be set".
      if (vatDetailActivityModel == null) {
        throw new IllegalStateException(
            VatDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerVatDetailActivityComponent(this);
    }

    public Builder vatDetailActivityModel(VatDetailActivityModel vatDetailActivityModel) {
      this.vatDetailActivityModel = Preconditions.checkNotNull(vatDetailActivityModel);
      return this;
    }
  }
}
