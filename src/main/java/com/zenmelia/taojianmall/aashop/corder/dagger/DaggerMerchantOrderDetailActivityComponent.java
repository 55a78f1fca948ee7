/*
 * Assembles MerchantOrderDetailActivityComponent from a MerchantOrderDetailActivityModel given to
 * its Builder. initialize builds a provider for the module's activity, feeds it into the factory
 * for ImplMerchantOrderDetailActivity, and wraps that in a members injector for
 * MerchantOrderDetailActivity; inject delegates to that injector. Because initialize runs once, in
 * the constructor, each component keeps a single such chain for its whole life.
 */
package com.zenmelia.taojianmall.aashop.corder.dagger;

import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplMerchantOrderDetailActivity;
import com.zenmelia.taojianmall.aashop.corder.implpresent.ImplMerchantOrderDetailActivity_Factory;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity;
import com.zenmelia.taojianmall.aashop.corder.uiactivity.MerchantOrderDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMerchantOrderDetailActivityComponent
    implements MerchantOrderDetailActivityComponent {
  private Provider<MerchantOrderDetailActivity> provideMerchantOrderDetailActivityModelProvider;

  private Provider<ImplMerchantOrderDetailActivity> implMerchantOrderDetailActivityProvider;

  private MembersInjector<MerchantOrderDetailActivity> merchantOrderDetailActivityMembersInjector;

  private DaggerMerchantOrderDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Reads the module straight from the builder; build has already made sure it is not null.
    this.provideMerchantOrderDetailActivityModelProvider =
        MerchantOrderDetailActivityModel_ProvideMerchantOrderDetailActivityModelFactory.create(
            builder.merchantOrderDetailActivityModel);

    this.implMerchantOrderDetailActivityProvider =
        ImplMerchantOrderDetailActivity_Factory.create(
            MembersInjectors.<ImplMerchantOrderDetailActivity>noOp(),
            provideMerchantOrderDetailActivityModelProvider);

    this.merchantOrderDetailActivityMembersInjector =
        MerchantOrderDetailActivity_MembersInjector.create(
            implMerchantOrderDetailActivityProvider);
  }

  @Override
  public void inject(MerchantOrderDetailActivity activity) {
    merchantOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MerchantOrderDetailActivityModel merchantOrderDetailActivityModel;

    /**
     * The private constructor forces callers to go through builder().
     */
    private Builder() {}

    public MerchantOrderDetailActivityComponent build() {
      // If the module is missing, build throws IllegalStateException with the module's canonical
      // class name.
      if (merchantOrderDetailActivityModel == null) {
        throw new IllegalStateException(
            MerchantOrderDetailActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMerchantOrderDetailActivityComponent(this);
    }

    public Builder merchantOrderDetailActivityModel(
        MerchantOrderDetailActivityModel merchantOrderDetailActivityModel) {
      // checkNotNull throws NullPointerException for a null module and otherwise returns it, so
      // the setter can be chained.
      this.merchantOrderDetailActivityModel =
          Preconditions.checkNotNull(merchantOrderDetailActivityModel);
      return this;
    }
  }
}
