/*
 * Sets up injection for MarketListActivity. A Builder takes one mandatory MarketListActivityModel,
 * build() checks it is set, and initialize chains three objects: the model's provider, a factory
 * for ImplMarketListActivity that depends on that provider, and a MembersInjector that depends on
 * the presenter provider. inject only forwards to the last link, so the order of assignments in
 * initialize is what keeps each dependency non-null.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity;
import com.zenmelia.taojianmall.aahome.moreshichang.MarketListActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.moreshichang.implpresent.ImplMarketListActivity;
import com.zenmelia.taojianmall.aahome.moreshichang.implpresent.ImplMarketListActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMarketListActivityComponent implements MarketListActivityComponent {
  private Provider<MarketListActivity> provideMarketListActivityModelProvider;

  private Provider<ImplMarketListActivity> implMarketListActivityProvider;

  private MembersInjector<MarketListActivity> marketListActivityMembersInjector;

  private DaggerMarketListActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The builder's model is read once, here; later changes to the builder leave this component
    // untouched.
    this.provideMarketListActivityModelProvider =
        MarketListActivityModel_ProvideMarketListActivityModelFactory.create(
            builder.marketListActivityModel);

    this.implMarketListActivityProvider =
        ImplMarketListActivity_Factory.create(
            MembersInjectors.<ImplMarketListActivity>noOp(), provideMarketListActivityModelProvider);

    this.marketListActivityMembersInjector =
        MarketListActivity_MembersInjector.create(implMarketListActivityProvider);
  }

  @Override
  public void inject(MarketListActivity marketListActivity) {
    // Works only because the constructor already ran initialize; there is no lazy setup on this
    // path.
    marketListActivityMembersInjector.injectMembers(marketListActivity);
  }

  public static final class Builder {
    private MarketListActivityModel marketListActivityModel;

    private Builder() {}

    public MarketListActivityComponent build() {
      // Guards the one required input; for example builder().build() alone throws
      // IllegalStateException naming MarketListActivityModel.
      if (marketListActivityModel == null) {
        throw new IllegalStateException(
            MarketListActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerMarketListActivityComponent(this);
    }

    public Builder marketListActivityModel(MarketListActivityModel marketListActivityModel) {
      // Null fails here with NullPointerException; a second call replaces the first model.
      this.marketListActivityModel = Preconditions.checkNotNull(marketListActivityModel);
      return this;
    }
  }
}
