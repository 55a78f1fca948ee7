package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDynamicFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopDynamicFragment_MembersInjector;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopDynamicFragment;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopDynamicFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ShopDynamicFragment to its ImplShopDynamicFragment presenter; obtain it through builder()
 * with the module set.
 */
public final class DaggerShopDynamicFragmentComponent implements ShopDynamicFragmentComponent {
  private Provider<ShopDynamicFragment> provideShopDynamicFragmentModelProvider;

  private Provider<ImplShopDynamicFragment> implShopDynamicFragmentProvider;

  private MembersInjector<ShopDynamicFragment> shopDynamicFragmentMembersInjector;

  private DaggerShopDynamicFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideShopDynamicFragmentModelProvider =
      ShopDynamicFragmentModel_ProvideShopDynamicFragmentModelFactory.create(builder.shopDynamicFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implShopDynamicFragmentProvider =
      ImplShopDynamicFragment_Factory.create(
        MembersInjectors.<ImplShopDynamicFragment>noOp(),
        provideShopDynamicFragmentModelProvider);

    this.shopDynamicFragmentMembersInjector =
      ShopDynamicFragment_MembersInjector.create(implShopDynamicFragmentProvider);
  }

  @Override
  public void inject(ShopDynamicFragment fragment) {
    shopDynamicFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShopDynamicFragmentModel shopDynamicFragmentModel;

    private Builder() {}

    public ShopDynamicFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (shopDynamicFragmentModel == null) {
        throw new IllegalStateException(
            ShopDynamicFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopDynamicFragmentComponent(this);
    }

    public Builder shopDynamicFragmentModel(ShopDynamicFragmentModel shopDynamicFragmentModel) {
      this.shopDynamicFragmentModel = Preconditions.checkNotNull(shopDynamicFragmentModel);
      return this;
    }
  }
}
