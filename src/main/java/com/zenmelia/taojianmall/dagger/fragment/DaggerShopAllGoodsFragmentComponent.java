package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopAllGoodsFragment_MembersInjector;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopAllGoodsFragment;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopAllGoodsFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ShopAllGoodsFragment to its ImplShopAllGoodsFragment presenter; obtain it through builder()
 * with the module set.
 */
public final class DaggerShopAllGoodsFragmentComponent implements ShopAllGoodsFragmentComponent {
  private Provider<ShopAllGoodsFragment> provideShopAllGoodsFragmentModelProvider;

  private Provider<ImplShopAllGoodsFragment> implShopAllGoodsFragmentProvider;

  private MembersInjector<ShopAllGoodsFragment> shopAllGoodsFragmentMembersInjector;

  private DaggerShopAllGoodsFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideShopAllGoodsFragmentModelProvider =
      ShopAllGoodsFragmentModel_ProvideShopAllGoodsFragmentModelFactory.create(builder.shopAllGoodsFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implShopAllGoodsFragmentProvider =
      ImplShopAllGoodsFragment_Factory.create(
        MembersInjectors.<ImplShopAllGoodsFragment>noOp(),
        provideShopAllGoodsFragmentModelProvider);

    this.shopAllGoodsFragmentMembersInjector =
      ShopAllGoodsFragment_MembersInjector.create(implShopAllGoodsFragmentProvider);
  }

  @Override
  public void inject(ShopAllGoodsFragment fragment) {
    shopAllGoodsFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShopAllGoodsFragmentModel shopAllGoodsFragmentModel;

    private Builder() {}

    public ShopAllGoodsFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (shopAllGoodsFragmentModel == null) {
        throw new IllegalStateException(
            ShopAllGoodsFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopAllGoodsFragmentComponent(this);
    }

    public Builder shopAllGoodsFragmentModel(ShopAllGoodsFragmentModel shopAllGoodsFragmentModel) {
      this.shopAllGoodsFragmentModel = Preconditions.checkNotNull(shopAllGoodsFragmentModel);
      return this;
    }
  }
}
