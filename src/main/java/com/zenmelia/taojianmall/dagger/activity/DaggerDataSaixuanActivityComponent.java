/*
 * Injects a DataSaixuanActivity with an ImplDataSaixuanActivity built around it. The Builder must
 * be given a non-null DataSaixuanActivityModel before build is called. initialize then derives the
 * activity provider from that model and passes it to the Impl factory, whose provider feeds the
 * activity's members injector. inject only runs that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSaixuanActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataSaixuanActivity;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataSaixuanActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataSaixuanActivityComponent implements DataSaixuanActivityComponent {
  /**
   * Holds the activity as the model exposes it; the Impl factory reads the activity through this
   * provider.
   */
  private Provider<DataSaixuanActivity> provideDataSaixuanActivityModelProvider;

  private Provider<ImplDataSaixuanActivity> implDataSaixuanActivityProvider;

  private MembersInjector<DataSaixuanActivity> dataSaixuanActivityMembersInjector;

  /**
   * Private, so a component comes only from Builder.build, which has already checked the model.
   */
  private DaggerDataSaixuanActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideDataSaixuanActivityModelProvider =
        DataSaixuanActivityModel_ProvideDataSaixuanActivityModelFactory.create(
            builder.dataSaixuanActivityModel);

    // Pairs a no-op members injector with the activity provider, so the Impl's dependencies come
    // solely from its factory arguments.
    this.implDataSaixuanActivityProvider =
        ImplDataSaixuanActivity_Factory.create(
            MembersInjectors.<ImplDataSaixuanActivity>noOp(),
            provideDataSaixuanActivityModelProvider);

    this.dataSaixuanActivityMembersInjector =
        DataSaixuanActivity_MembersInjector.create(implDataSaixuanActivityProvider);
  }

  @Override
  public void inject(DataSaixuanActivity orderDetailActivity) {
    // The given activity's injected members are set from the Impl provider each time this is
    // called.
    dataSaixuanActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private DataSaixuanActivityModel dataSaixuanActivityModel;

    private Builder() {}

    /**
     * Throws IllegalStateException rather than building a component whose model factory would wrap
     * null.
     */
    public DataSaixuanActivityComponent build() {
      if (dataSaixuanActivityModel == null) {
        throw new IllegalStateException(
            DataSaixuanActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataSaixuanActivityComponent(this);
    }

    public Builder dataSaixuanActivityModel(DataSaixuanActivityModel dataSaixuanActivityModel) {
      this.dataSaixuanActivityModel = Preconditions.checkNotNull(dataSaixuanActivityModel);
      return this;
    }
  }
}
