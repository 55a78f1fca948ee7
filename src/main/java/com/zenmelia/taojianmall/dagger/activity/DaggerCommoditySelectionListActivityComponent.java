/*
 * Gives CommoditySelectionListActivity its injected members from one
 * CommoditySelectionListActivityModel. The Builder stores the module, and build() verifies it and
 * constructs the component. initialize() links a module provider into the
 * ImplCommoditySelectionListActivity factory, whose provider backs the activity's members
 * injector. inject() hands each activity to that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity;
import com.zenmelia.taojianmall.aahome.goods.CommoditySelectionListActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditySelectionListActivity;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditySelectionListActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommoditySelectionListActivityComponent
    implements CommoditySelectionListActivityComponent {
  /**
   * Provider created from the module; its only consumer is the Impl factory in initialize().
   */
  private Provider<CommoditySelectionListActivity>
      provideCommoditySelectionListActivityModelProvider;

  private MembersInjector<CommoditySelectionListActivity>
      commoditySelectionListActivityMembersInjector;

  /**
   * Filled during initialize() by the nested assignment; it refers to the provider passed into the
   * members injector.
   */
  private Provider<ImplCommoditySelectionListActivity> implCommoditySelectionListActivityProvider;

  private DaggerCommoditySelectionListActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideCommoditySelectionListActivityModelProvider = CommoditySelectionListActivityModel_ProvideCommoditySelectionListActivityModelFactory.create(builder.commoditySelectionListActivityModel);

    // noOp() means the Impl object receives no member injection from this component, only what its
    // factory takes.
    this.commoditySelectionListActivityMembersInjector =
        CommoditySelectionListActivity_MembersInjector.create(
            implCommoditySelectionListActivityProvider =
                ImplCommoditySelectionListActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideCommoditySelectionListActivityModelProvider));
  }

  @Override
  public void inject(CommoditySelectionListActivity activity) {
    commoditySelectionListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommoditySelectionListActivityModel commoditySelectionListActivityModel;

    private Builder() {  }

    /**
     * Throws IllegalStateException if the module setter was skipped, with the canonical class name
     * plus " must be set" as the message.
     */
    public CommoditySelectionListActivityComponent build() {
      if (commoditySelectionListActivityModel == null) {
        throw new IllegalStateException(CommoditySelectionListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommoditySelectionListActivityComponent(this);
    }

    /**
     * Chainable setter. A null argument throws NullPointerException from checkNotNull, and a
     * repeat call overwrites the module.
     */
    public Builder commoditySelectionListActivityModel(CommoditySelectionListActivityModel commoditySelectionListActivityModel) {
      this.commoditySelectionListActivityModel = Preconditions.checkNotNull(commoditySelectionListActivityModel);
      return this;
    }
  }
}
