package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopVideoShoppingFragment_MembersInjector;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopVideoShoppingFragment;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopVideoShoppingFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ShopVideoShoppingFragment to its ImplShopVideoShoppingFragment presenter; obtain it through
 * builder() with the module set.
 */
public final class DaggerShopVideoShoppingFragmentComponent implements ShopVideoShoppingFragmentComponent {
  private Provider<ShopVideoShoppingFragment> provideShopVideoShoppingFragmentModelProvider;

  private Provider<ImplShopVideoShoppingFragment> implShopVideoShoppingFragmentProvider;

  private MembersInjector<ShopVideoShoppingFragment> shopVideoShoppingFragmentMembersInjector;

  private DaggerShopVideoShoppingFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideShopVideoShoppingFragmentModelProvider =
      ShopVideoShoppingFragmentModel_ProvideShopVideoShoppingFragmentModelFactory.create(builder.shopVideoShoppingFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implShopVideoShoppingFragmentProvider =
      ImplShopVideoShoppingFragment_Factory.create(
        MembersInjectors.<ImplShopVideoShoppingFragment>noOp(),
        provideShopVideoShoppingFragmentModelProvider);

    this.shopVideoShoppingFragmentMembersInjector =
      ShopVideoShoppingFragment_MembersInjector.create(implShopVideoShoppingFragmentProvider);
  }

  @Override
  public void inject(ShopVideoShoppingFragment fragment) {
    shopVideoShoppingFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShopVideoShoppingFragmentModel shopVideoShoppingFragmentModel;

    private Builder() {}

    public ShopVideoShoppingFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (shopVideoShoppingFragmentModel == null) {
        throw new IllegalStateException(
            ShopVideoShoppingFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopVideoShoppingFragmentComponent(this);
    }

    public Builder shopVideoShoppingFragmentModel(ShopVideoShoppingFragmentModel shopVideoShoppingFragmentModel) {
      this.shopVideoShoppingFragmentModel = Preconditions.checkNotNull(shopVideoShoppingFragmentModel);
      return this;
    }
  }
}
