/*
 * Injects a GoodsListFromDianPuActivity with an ImplGoodsListFromDianPuActivity. A
 * GoodsListFromDianPuActivityModel enters through the Builder, and build checks that it was set.
 * The private constructor then runs initialize, which turns the model into a provider of the
 * activity, feeds it to the Impl factory, and builds the activity's members injector on the Impl
 * provider. inject only delegates to that injector.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity;
import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsListFromDianPuActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplGoodsListFromDianPuActivity;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplGoodsListFromDianPuActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsListFromDianPuActivityComponent
    implements GoodsListFromDianPuActivityComponent {
  /**
   * Typed as a provider of the activity, obtained from the model, and used only as the Impl
   * factory's input.
   */
  private Provider<GoodsListFromDianPuActivity> provideGoodsListFromDianPuActivityModelProvider;

  private Provider<ImplGoodsListFromDianPuActivity> implGoodsListFromDianPuActivityProvider;

  private MembersInjector<GoodsListFromDianPuActivity> goodsListFromDianPuActivityMembersInjector;

  private DaggerGoodsListFromDianPuActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The steps must stay in this order, since each create call reads the provider assigned just
   * above it.
   */
  private void initialize(final Builder builder) {

    this.provideGoodsListFromDianPuActivityModelProvider =
        GoodsListFromDianPuActivityModel_ProvideGoodsListFromDianPuActivityModelFactory.create(
            builder.goodsListFromDianPuActivityModel);

    // Passes a no-op members injector, so after the factory builds the Impl nothing more is
    // injected into it.
    this.implGoodsListFromDianPuActivityProvider =
        ImplGoodsListFromDianPuActivity_Factory.create(
            MembersInjectors.<ImplGoodsListFromDianPuActivity>noOp(),
            provideGoodsListFromDianPuActivityModelProvider);

    this.goodsListFromDianPuActivityMembersInjector =
        GoodsListFromDianPuActivity_MembersInjector.create(implGoodsListFromDianPuActivityProvider);
  }

  @Override
  public void inject(GoodsListFromDianPuActivity orderDetailActivity) {
    goodsListFromDianPuActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private GoodsListFromDianPuActivityModel goodsListFromDianPuActivityModel;

    private Builder() {}

    public GoodsListFromDianPuActivityComponent build() {
      // Stops construction with an IllegalStateException when no model was supplied, instead of
      // letting initialize wrap a null model.
      if (goodsListFromDianPuActivityModel == null) {
        throw new IllegalStateException(
            GoodsListFromDianPuActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsListFromDianPuActivityComponent(this);
    }

    public Builder goodsListFromDianPuActivityModel(
        GoodsListFromDianPuActivityModel goodsListFromDianPuActivityModel) {
      // checkNotNull throws on a null model here, and returning the Builder lets build be chained
      // after this call.
      this.goodsListFromDianPuActivityModel =
          Preconditions.checkNotNull(goodsListFromDianPuActivityModel);
      return this;
    }
  }
}
