package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment1;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment1_MembersInjector;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopAllGoodsFragment1;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopAllGoodsFragment1_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ShopAllGoodsFragment1 to its ImplShopAllGoodsFragment1 presenter; obtain it through
 * builder() with the module set.
 */
public final class DaggerShopAllGoodsFragment1Component implements ShopAllGoodsFragment1Component {
  private Provider<ShopAllGoodsFragment1> provideShopAllGoodsFragment1ModelProvider;

  private Provider<ImplShopAllGoodsFragment1> implShopAllGoodsFragment1Provider;

  private MembersInjector<ShopAllGoodsFragment1> shopAllGoodsFragment1MembersInjector;

  private DaggerShopAllGoodsFragment1Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideShopAllGoodsFragment1ModelProvider =
      ShopAllGoodsFragment1Model_ProvideShopAllGoodsFragment1ModelFactory.create(builder.shopAllGoodsFragment1Model);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implShopAllGoodsFragment1Provider =
      ImplShopAllGoodsFragment1_Factory.create(
        MembersInjectors.<ImplShopAllGoodsFragment1>noOp(),
        provideShopAllGoodsFragment1ModelProvider);

    this.shopAllGoodsFragment1MembersInjector =
      ShopAllGoodsFragment1_MembersInjector.create(implShopAllGoodsFragment1Provider);
  }

  @Override
  public void inject(ShopAllGoodsFragment1 fragment) {
    shopAllGoodsFragment1MembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShopAllGoodsFragment1Model shopAllGoodsFragment1Model;

    private Builder() {}

    public ShopAllGoodsFragment1Component build() {
      // A missing module fails at build time instead of later during injection.
      if (shopAllGoodsFragment1Model == null) {
        throw new IllegalStateException(
            ShopAllGoodsFragment1Model.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopAllGoodsFragment1Component(this);
    }

    public Builder shopAllGoodsFragment1Model(ShopAllGoodsFragment1Model shopAllGoodsFragment1Model) {
      this.shopAllGoodsFragment1Model = Preconditions.checkNotNull(shopAllGoodsFragment1Model);
      return this;
    }
  }
}
