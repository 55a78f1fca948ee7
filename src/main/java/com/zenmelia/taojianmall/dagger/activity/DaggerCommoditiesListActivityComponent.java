/*
 * Wires CommoditiesListActivity to its dependencies, starting from a CommoditiesListActivityModel
 * set on the Builder. build() insists on that module. initialize() then turns it into a provider
 * and hands it, with a no-op injector, to the ImplCommoditiesListActivity factory. It stores the
 * activity's members injector, built over that factory's provider, for inject() to run.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity;
import com.zenmelia.taojianmall.aahome.goods.CommoditiesListActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditiesListActivity;
import com.zenmelia.taojianmall.aahome.goods.implpresent.ImplCommoditiesListActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCommoditiesListActivityComponent
    implements CommoditiesListActivityComponent {
  private Provider<CommoditiesListActivity> provideCommoditiesListActivityModelProvider;

  /**
   * The only field inject() reads; initialize() assigns it during construction.
   */
  private MembersInjector<CommoditiesListActivity> commoditiesListActivityMembersInjector;

  private Provider<ImplCommoditiesListActivity> implCommoditiesListActivityProvider;

  private DaggerCommoditiesListActivityComponent(Builder builder) {  initialize(builder);  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once per component, from the constructor. Each step consumes the previous step's
   * provider, so the statements cannot be reordered.
   */
  private void initialize(final Builder builder) {

    this.provideCommoditiesListActivityModelProvider = CommoditiesListActivityModel_ProvideCommoditiesListActivityModelFactory.create(builder.commoditiesListActivityModel);

    this.commoditiesListActivityMembersInjector =
        CommoditiesListActivity_MembersInjector.create(
            implCommoditiesListActivityProvider =
                ImplCommoditiesListActivity_Factory.create(
                    MembersInjectors.noOp(),
                    provideCommoditiesListActivityModelProvider));
  }

  @Override
  public void inject(CommoditiesListActivity activity) {
    commoditiesListActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CommoditiesListActivityModel commoditiesListActivityModel;

    private Builder() {  }

    public CommoditiesListActivityComponent build() {
      // Catches the case where the setter was never called: builder().build() alone throws with
      // the module's canonical name and " must be set".
      if (commoditiesListActivityModel == null) {
        throw new IllegalStateException(CommoditiesListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerCommoditiesListActivityComponent(this);
    }

    public Builder commoditiesListActivityModel(CommoditiesListActivityModel commoditiesListActivityModel) {
      this.commoditiesListActivityModel = Preconditions.checkNotNull(commoditiesListActivityModel);
      return this;
    }
  }
}
