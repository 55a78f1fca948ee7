/*
 * Wires MerchantOrderManageActivity to its ImplMerchantOrderManageActivity through a chain of
 * three objects built once in initialize: the module's activity provider, the Impl factory that
 * receives that provider, and the activity's members injector, which reads from the Impl provider.
 * Callers get an instance only through builder(), must supply the module, and then call inject
 * with the activity to fill its fields.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplMerchantOrderManageActivity;
import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplMerchantOrderManageActivity_Factory;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderManageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMerchantOrderManageActivityComponent
    implements MerchantOrderManageActivityComponent {
  private Provider<MerchantOrderManageActivity> provideMerchantOrderManageActivityModelProvider;

  private Provider<ImplMerchantOrderManageActivity> implMerchantOrderManageActivityProvider;

  private MembersInjector<MerchantOrderManageActivity> merchantOrderManageActivityMembersInjector;

  private DaggerMerchantOrderManageActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The activity provider must exist before the Impl factory below, which takes it as an
    // argument.
    this.provideMerchantOrderManageActivityModelProvider =
        MerchantOrderManageActivityModel_ProvideMerchantOrderManageActivityModelFactory.create(
            builder.merchantOrderManageActivityModel);

    this.implMerchantOrderManageActivityProvider =
        ImplMerchantOrderManageActivity_Factory.create(
            MembersInjectors.<ImplMerchantOrderManageActivity>noOp(),
            provideMerchantOrderManageActivityModelProvider);

    this.merchantOrderManageActivityMembersInjector =
        MerchantOrderManageActivity_MembersInjector.create(
            implMerchantOrderManageActivityProvider);
  }

  @Override
  public void inject(MerchantOrderManageActivity activity) {
    // Hands all the work to the injector prepared in initialize.
    merchantOrderManageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MerchantOrderManageActivityModel merchantOrderManageActivityModel;

    private Builder() {}

    public MerchantOrderManageActivityComponent build() {
      // Guards against build being called before merchantOrderManageActivityModel; the check
      // throws IllegalStateException.
      if (merchantOrderManageActivityModel == null) {
        throw new IllegalStateException(
            MerchantOrderManageActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantOrderManageActivityComponent(this);
    }

    public Builder merchantOrderManageActivityModel(
        MerchantOrderManageActivityModel merchantOrderManageActivityModel) {
      // Null is refused at once with NullPointerException, so build's own check only catches a
      // setter that was never called.
      this.merchantOrderManageActivityModel =
          Preconditions.checkNotNull(merchantOrderManageActivityModel);
      return this;
    }
  }
}
