/*
 * Fills a DataSearchActivity's injected members with an ImplDataSearchActivity. The flow is
 * Builder setter, then build's null check, then initialize creating three providers in dependency
 * order, then inject delegating to the last of them. A DataSearchActivityModel is the only outside
 * input.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSearchActivity;
import com.zenmelia.taojianmall.aahome.dataquery.activity.DataSearchActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataSearchActivity;
import com.zenmelia.taojianmall.aahome.dataquery.implpresent.ImplDataSearchActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDataSearchActivityComponent implements DataSearchActivityComponent {
  /**
   * Derived from the model in initialize; the Impl factory is created with this provider as its
   * source of the activity.
   */
  private Provider<DataSearchActivity> provideDataSearchActivityModelProvider;

  private Provider<ImplDataSearchActivity> implDataSearchActivityProvider;

  private MembersInjector<DataSearchActivity> dataSearchActivityMembersInjector;

  private DaggerDataSearchActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads the field set in the step above, so the three steps cannot be reordered.
   */
  private void initialize(final Builder builder) {

    this.provideDataSearchActivityModelProvider =
        DataSearchActivityModel_ProvideDataSearchActivityModelFactory.create(
            builder.dataSearchActivityModel);

    // A no-op injector is passed for the Impl's own members, so only its factory arguments
    // configure it.
    this.implDataSearchActivityProvider =
        ImplDataSearchActivity_Factory.create(
            MembersInjectors.<ImplDataSearchActivity>noOp(),
            provideDataSearchActivityModelProvider);

    this.dataSearchActivityMembersInjector =
        DataSearchActivity_MembersInjector.create(implDataSearchActivityProvider);
  }

  @Override
  public void inject(DataSearchActivity orderDetailActivity) {
    dataSearchActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private DataSearchActivityModel dataSearchActivityModel;

    private Builder() {}

    public DataSearchActivityComponent build() {
      // Reached when dataSearchActivityModel was never set; the message is the model's canonical
      // name followed by " must be set".
      if (dataSearchActivityModel == null) {
        throw new IllegalStateException(
            DataSearchActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerDataSearchActivityComponent(this);
    }

    public Builder dataSearchActivityModel(DataSearchActivityModel dataSearchActivityModel) {
      // Null is refused by checkNotNull at this point, so the null case in build only arises when
      // the setter is skipped.
      this.dataSearchActivityModel = Preconditions.checkNotNull(dataSearchActivityModel);
      return this;
    }
  }
}
