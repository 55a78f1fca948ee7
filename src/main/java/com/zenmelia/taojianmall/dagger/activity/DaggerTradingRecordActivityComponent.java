/*
 * Builds the dependency chain for TradingRecordActivity from a single TradingRecordActivityModel.
 * The Builder collects the model and build() verifies it. initialize then creates
 * provideATradingRecordActivityModelProvider from it, an ImplTradingRecordActivity provider fed by
 * that, and a TradingRecordActivity members injector fed by the Impl provider. inject only
 * delegates to the injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity;
import com.zenmelia.taojianmall.aapersonal.yue.activity.TradingRecordActivity_MembersInjector;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplTradingRecordActivity;
import com.zenmelia.taojianmall.aapersonal.yue.implpresent.ImplTradingRecordActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerTradingRecordActivityComponent implements TradingRecordActivityComponent {
  private Provider<ImplTradingRecordActivity> implTradingRecordActivityProvider;

  /**
   * Typed as a provider of TradingRecordActivity itself, this is the first link of the chain and
   * the only one built directly from the model.
   */
  private Provider<TradingRecordActivity> provideATradingRecordActivityModelProvider;

  private MembersInjector<TradingRecordActivity> tradingRecordActivityMembersInjector;

  private DaggerTradingRecordActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideATradingRecordActivityModelProvider =
        TradingRecordActivityModel_ProvideATradingRecordActivityModelFactory.create(
            builder.tradingRecordActivityModel);

    this.implTradingRecordActivityProvider =
        ImplTradingRecordActivity_Factory.create(
            MembersInjectors.<ImplTradingRecordActivity>noOp(),
            provideATradingRecordActivityModelProvider);

    // This is set last; inject relies on this field, and since it is assigned only here during
    // construction, it is never null afterwards.
    this.tradingRecordActivityMembersInjector =
        TradingRecordActivity_MembersInjector.create(implTradingRecordActivityProvider);
  }

  @Override
  public void inject(TradingRecordActivity tradingRecordActivity) {
    tradingRecordActivityMembersInjector.injectMembers(tradingRecordActivity);
  }

  public static final class Builder {
    private TradingRecordActivityModel tradingRecordActivityModel;

    private Builder() {}

    public TradingRecordActivityComponent build() {
      if (tradingRecordActivityModel == null) {
        throw new IllegalStateException(
            TradingRecordActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerTradingRecordActivityComponent(this);
    }

    public Builder tradingRecordActivityModel(
        TradingRecordActivityModel tradingRecordActivityModel) {
      // A null model throws a NullPointerException at this call; repeated calls keep only the
      // latest model.
      this.tradingRecordActivityModel = Preconditions.checkNotNull(tradingRecordActivityModel);
      return this;
    }
  }
}
