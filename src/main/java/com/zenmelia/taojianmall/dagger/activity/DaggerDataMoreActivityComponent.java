/*
 * Supplies a DataMoreActivity with its ImplDataMoreActivity presenter. The Builder collects a
 * DataMoreActivityModel and build checks it is present before constructing the component. The
 * constructor links model, Impl factory and members injector in sequence, and inject applies that
 * injector to an activity.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataMoreActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataMoreActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataMoreActivity;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataMoreActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataMoreActivityComponent implements DataMoreActivityComponent {
  /**
   * Obtained from the model's factory; this is the only place the model reaches the rest of the
   * chain.
   */
  private Provider<DataMoreActivity> provideDataMoreActivityModelProvider;

  private Provider<ImplDataMoreActivity> implDataMoreActivityProvider;

  private MembersInjector<DataMoreActivity> dataMoreActivityMembersInjector;

  private DaggerDataMoreActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor, and inject depends on all three fields set here, each of which
   * needs the one before it.
   */
  private void initialize(final Builder builder) {

    this.provideDataMoreActivityModelProvider =
        DataMoreActivityModel_ProvideDataMoreActivityModelFactory.create(
            builder.dataMoreActivityModel);

    this.implDataMoreActivityProvider =
        ImplDataMoreActivity_Factory.create(
            MembersInjectors.<ImplDataMoreActivity>noOp(), provideDataMoreActivityModelProvider);

    this.dataMoreActivityMembersInjector =
        DataMoreActivity_MembersInjector.create(implDataMoreActivityProvider);
  }

  @Override
  public void inject(DataMoreActivity orderDetailActivity) {
    // Fields are filled by the injector created in initialize, with values coming from the Impl
    // provider.
    dataMoreActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private DataMoreActivityModel dataMoreActivityModel;

    private Builder() {}

    public DataMoreActivityComponent build() {
      // Guards the one required input: without a model the first factory in initialize would have
      // nothing to wrap.
      if (dataMoreActivityModel == null) {
        throw new IllegalStateException(
            DataMoreActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataMoreActivityComponent(this);
    }

    public Builder dataMoreActivityModel(DataMoreActivityModel dataMoreActivityModel) {
      this.dataMoreActivityModel = Preconditions.checkNotNull(dataMoreActivityModel);
      return this;
    }
  }
}
