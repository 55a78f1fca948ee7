package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDiscountFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDiscountFragment_MembersInjector;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopDiscountFragment;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopDiscountFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ShopDiscountFragment to its ImplShopDiscountFragment presenter; obtain it through builder()
 * with the module set.
 */
public final class DaggerShopDiscountFragmentComponent implements ShopDiscountFragmentComponent {
  private Provider<ShopDiscountFragment> provideShopDiscountFragmentModelProvider;

  private Provider<ImplShopDiscountFragment> implShopDiscountFragmentProvider;

  private MembersInjector<ShopDiscountFragment> shopDiscountFragmentMembersInjector;

  private DaggerShopDiscountFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideShopDiscountFragmentModelProvider =
      ShopDiscountFragmentModel_ProvideShopDiscountFragmentModelFactory.create(builder.shopDiscountFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implShopDiscountFragmentProvider =
      ImplShopDiscountFragment_Factory.create(
        MembersInjectors.<ImplShopDiscountFragment>noOp(),
        provideShopDiscountFragmentModelProvider);

    this.shopDiscountFragmentMembersInjector =
      ShopDiscountFragment_MembersInjector.create(implShopDiscountFragmentProvider);
  }

  @Override
  public void inject(ShopDiscountFragment fragment) {
    shopDiscountFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShopDiscountFragmentModel shopDiscountFragmentModel;

    private Builder() {}

    public ShopDiscountFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (shopDiscountFragmentModel == null) {
        throw new IllegalStateException(
            ShopDiscountFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopDiscountFragmentComponent(this);
    }

    public Builder shopDiscountFragmentModel(ShopDiscountFragmentModel shopDiscountFragmentModel) {
      this.shopDiscountFragmentModel = Preconditions.checkNotNull(shopDiscountFragmentModel);
      return this;
    }
  }
}
