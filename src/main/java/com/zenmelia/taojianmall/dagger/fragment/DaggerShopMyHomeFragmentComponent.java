package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopMyHomeFragment;
import com.zenmelia.taojianmall.aahome.dianpu.fragment.ShopMyHomeFragment_MembersInjector;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopMyFragment;
import com.zenmelia.taojianmall.aahome.dianpu.implpresent.ImplShopMyFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires ShopMyHomeFragment to its ImplShopMyFragment presenter; obtain it through builder() with
 * the module set.
 */
public final class DaggerShopMyHomeFragmentComponent implements ShopMyHomeFragmentComponent {
  private Provider<ShopMyHomeFragment> provideShopMyHomeFragmentModelProvider;

  private Provider<ImplShopMyFragment> implShopMyFragmentProvider;

  private MembersInjector<ShopMyHomeFragment> shopMyHomeFragmentMembersInjector;

  private DaggerShopMyHomeFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is passed into the next, so none can be created before the one it wraps.
   */
  private void initialize(final Builder builder) {

    this.provideShopMyHomeFragmentModelProvider =
      ShopMyHomeFragmentModel_ProvideShopMyHomeFragmentModelFactory.create(builder.shopMyHomeFragmentModel);

    // noOp means the presenter gets no field injection; its only dependency is the fragment.
    this.implShopMyFragmentProvider =
      ImplShopMyFragment_Factory.create(
        MembersInjectors.<ImplShopMyFragment>noOp(),
        provideShopMyHomeFragmentModelProvider);

    this.shopMyHomeFragmentMembersInjector =
      ShopMyHomeFragment_MembersInjector.create(implShopMyFragmentProvider);
  }

  @Override
  public void inject(ShopMyHomeFragment fragment) {
    shopMyHomeFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShopMyHomeFragmentModel shopMyHomeFragmentModel;

    private Builder() {}

    public ShopMyHomeFragmentComponent build() {
      // A missing module fails at build time instead of later during injection.
      if (shopMyHomeFragmentModel == null) {
        throw new IllegalStateException(
            ShopMyHomeFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopMyHomeFragmentComponent(this);
    }

    public Builder shopMyHomeFragmentModel(ShopMyHomeFragmentModel shopMyHomeFragmentModel) {
      this.shopMyHomeFragmentModel = Preconditions.checkNotNull(shopMyHomeFragmentModel);
      return this;
    }
  }
}
