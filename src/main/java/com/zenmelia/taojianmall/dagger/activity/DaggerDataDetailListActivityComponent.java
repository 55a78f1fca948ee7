/*
 * Connects a DataDetailListActivity to an ImplDataDetailListActivity. A
 * DataDetailListActivityModel supplied through the Builder feeds a factory chain that is set up
 * once, in the constructor. Each inject call then fills the activity's injected members from that
 * chain.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataDetailListActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataDetailListActivity;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataDetailListActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataDetailListActivityComponent implements DataDetailListActivityComponent {
  private Provider<DataDetailListActivity> provideDataDetailListActivityModelProvider;

  private Provider<ImplDataDetailListActivity> implDataDetailListActivityProvider;

  /**
   * Built from the Impl provider, so each injection draws its Impl through
   * ImplDataDetailListActivity_Factory; this class stores no Impl instance of its own.
   */
  private MembersInjector<DataDetailListActivity> dataDetailListActivityMembersInjector;

  private DaggerDataDetailListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideDataDetailListActivityModelProvider =
        DataDetailListActivityModel_ProvideDataDetailListActivityModelFactory.create(
            builder.dataDetailListActivityModel);

    // The model's activity provider is the second argument; the first is a no-op injector, so no
    // extra members are set on the Impl after it is constructed.
    this.implDataDetailListActivityProvider =
        ImplDataDetailListActivity_Factory.create(
            MembersInjectors.<ImplDataDetailListActivity>noOp(),
            provideDataDetailListActivityModelProvider);

    this.dataDetailListActivityMembersInjector =
        DataDetailListActivity_MembersInjector.create(implDataDetailListActivityProvider);
  }

  /**
   * Delegates wholly to the members injector; the component keeps no per-activity state between
   * calls.
   */
  @Override
  public void inject(DataDetailListActivity orderDetailActivity) {
    dataDetailListActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private DataDetailListActivityModel dataDetailListActivityModel;

    private Builder() {}

    public DataDetailListActivityComponent build() {
      if (dataDetailListActivityModel == null) {
        throw new IllegalStateException(
            DataDetailListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataDetailListActivityComponent(this);
    }

    public Builder dataDetailListActivityModel(
        DataDetailListActivityModel dataDetailListActivityModel) {
      // checkNotNull rejects a null model here, before build ever sees it, and returning the
      // Builder lets the setter and build be chained.
      this.dataDetailListActivityModel = Preconditions.checkNotNull(dataDetailListActivityModel);
      return this;
    }
  }
}
