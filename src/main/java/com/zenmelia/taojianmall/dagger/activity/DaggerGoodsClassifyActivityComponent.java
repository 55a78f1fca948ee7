/*
 * Gives a GoodsClassifyActivity its ImplGoodsClassifyActivity presenter. The Builder holds a
 * GoodsClassifyActivityModel, and build requires it. initialize builds three providers in
 * dependency order: activity from model, Impl from activity, and the members injector from Impl.
 * inject runs the last of them on the activity passed in.
 */
package com.zenmelia.taojianmall.dagger.activity;

import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity;
import com.zenmelia.taojianmall.aahome.dianpu.activity.GoodsClassifyActivity_MembersInjector;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplGoodsClassifyActivity;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplGoodsClassifyActivity_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsClassifyActivityComponent implements GoodsClassifyActivityComponent {
  /**
   * Provides the activity from the model; the Impl factory receives the activity through this
   * field.
   */
  private Provider<GoodsClassifyActivity> provideGoodsClassifyActivityModelProvider;

  private Provider<ImplGoodsClassifyActivity> implGoodsClassifyActivityProvider;

  /**
   * Draws its values from the Impl provider each time injectMembers runs.
   */
  private MembersInjector<GoodsClassifyActivity> goodsClassifyActivityMembersInjector;

  private DaggerGoodsClassifyActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called only by the constructor, after build has checked the model, so
   * builder.goodsClassifyActivityModel is non-null here.
   */
  private void initialize(final Builder builder) {

    this.provideGoodsClassifyActivityModelProvider =
        GoodsClassifyActivityModel_ProvideGoodsClassifyActivityModelFactory.create(
            builder.goodsClassifyActivityModel);

    // The no-op injector means only the factory's activity argument shapes the Impl.
    this.implGoodsClassifyActivityProvider =
        ImplGoodsClassifyActivity_Factory.create(
            MembersInjectors.<ImplGoodsClassifyActivity>noOp(),
            provideGoodsClassifyActivityModelProvider);

    this.goodsClassifyActivityMembersInjector =
        GoodsClassifyActivity_MembersInjector.create(implGoodsClassifyActivityProvider);
  }

  @Override
  public void inject(GoodsClassifyActivity orderDetailActivity) {
    goodsClassifyActivityMembersInjector.injectMembers(orderDetailActivity);
  }

  public static final class Builder {
    private GoodsClassifyActivityModel goodsClassifyActivityModel;

    private Builder() {}

    public GoodsClassifyActivityComponent build() {
      // A missing model causes an IllegalStateException whose message starts with the model's
      // canonical name.
      if (goodsClassifyActivityModel == null) {
        throw new IllegalStateException(
            GoodsClassifyActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsClassifyActivityComponent(this);
    }

    public Builder goodsClassifyActivityModel(
        GoodsClassifyActivityModel goodsClassifyActivityModel) {
      // A null argument is rejected by checkNotNull, so build's null check only catches a setter
      // that was never called.
      this.goodsClassifyActivityModel = Preconditions.checkNotNull(goodsClassifyActivityModel);
      return this;
    }
  }
}
