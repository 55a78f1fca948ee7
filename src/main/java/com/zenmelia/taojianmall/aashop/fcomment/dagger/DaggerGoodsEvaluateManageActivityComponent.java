/*
 * Wires the injected members of GoodsEvaluateManageActivity. The Builder takes a module holding
 * the activity; initialize turns it into an activity provider, feeds that provider into the
 * ImplGoodsEvaluateManageActivity factory, and hands the result to the activity's members
 * injector. inject then runs that injector on a given activity. The module must be set before
 * build, or build throws.
 */
package com.zenmelia.taojianmall.aashop.fcomment.dagger;

import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplGoodsEvaluateManageActivity;
import com.zenmelia.taojianmall.aashop.fcomment.implpresent.ImplGoodsEvaluateManageActivity_Factory;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity;
import com.zenmelia.taojianmall.aashop.fcomment.uiactivity.GoodsEvaluateManageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerGoodsEvaluateManageActivityComponent implements GoodsEvaluateManageActivityComponent {
  /**
   * Supplies ImplGoodsEvaluateManageActivity instances built with the activity provider below.
   */
  private Provider<ImplGoodsEvaluateManageActivity> implGoodsEvaluateManageActivityProvider;

  /**
   * Returns the activity held by the module; the name follows the module's provides method.
   */
  private Provider<GoodsEvaluateManageActivity>
      provideGoodsEvaluateManageActivityModelProvider;

  private MembersInjector<GoodsEvaluateManageActivity>
      goodsEvaluateManageActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked the module.
   */
  private DaggerGoodsEvaluateManageActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is built from the one set before it, so the activity provider must
   * exist before the presenter factory, and that before the members injector.
   */
  private void initialize(final Builder builder) {

    this.provideGoodsEvaluateManageActivityModelProvider =
        GoodsEvaluateManageActivityModel_ProvideGoodsEvaluateManageActivityModelFactory.create(
            builder.goodsEvaluateManageActivityModel);

    this.implGoodsEvaluateManageActivityProvider =
        ImplGoodsEvaluateManageActivity_Factory.create(
            MembersInjectors.noOp(),
            provideGoodsEvaluateManageActivityModelProvider);

    this.goodsEvaluateManageActivityMembersInjector =
        GoodsEvaluateManageActivity_MembersInjector.create(
            implGoodsEvaluateManageActivityProvider);
  }

  @Override
  public void inject(GoodsEvaluateManageActivity goodsEvaluateManageActivity) {
    // Fills the activity's injected members from the provider chain set up in initialize.
    goodsEvaluateManageActivityMembersInjector.injectMembers(goodsEvaluateManageActivity);
  }

  public static final class Builder {
    private GoodsEvaluateManageActivityModel goodsEvaluateManageActivityModel;

    private Builder() {

    }

    public GoodsEvaluateManageActivityComponent build() {
      // Without a module there is no activity to provide, so build fails at once with
      // IllegalStateException naming the module class.
      if (goodsEvaluateManageActivityModel == null) {
        throw new IllegalStateException(
            GoodsEvaluateManageActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerGoodsEvaluateManageActivityComponent(this);
    }

    public Builder goodsEvaluateManageActivityModel(
        GoodsEvaluateManageActivityModel goodsEvaluateManageActivityModel) {
      // A null module raises NullPointerException right here, not later in build.
      this.goodsEvaluateManageActivityModel =
          Preconditions.checkNotNull(goodsEvaluateManageActivityModel);
      return this;
    }
  }
}
