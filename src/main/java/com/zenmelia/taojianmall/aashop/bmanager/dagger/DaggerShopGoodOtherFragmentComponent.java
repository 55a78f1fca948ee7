/*
 * Connects a ShopGoodOtherFragment to an ImplShopGoodOtherFragment with Dagger. The caller gets a
 * Builder, passes in a ShopGoodOtherFragmentModel that wraps the fragment, builds, and then calls
 * inject. initialize links three objects once: module factory, Impl factory, members injector.
 * Each later inject call reuses that chain.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodOtherFragment;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodOtherFragment_Factory;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodOtherFragment;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodOtherFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShopGoodOtherFragmentComponent implements ShopGoodOtherFragmentComponent {
  /**
   * This provider returns the ShopGoodOtherFragment instance the module holds, not a model object,
   * whatever its name suggests.
   */
  private Provider<ShopGoodOtherFragment> provideShopGoodOtherFragmentModelProvider;
  private Provider<ImplShopGoodOtherFragment> implShopGoodOtherFragmentProvider;
  private MembersInjector<ShopGoodOtherFragment> shopGoodOtherFragmentMembersInjector;

  private DaggerShopGoodOtherFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The steps depend on each other in order: module factory, then Impl factory, then members
    // injector. Swapping any two would hand a null provider downstream.
    this.provideShopGoodOtherFragmentModelProvider =
        ShopGoodOtherFragmentModel_ProvideShopGoodOtherFragmentModelFactory.create(
            builder.shopGoodOtherFragmentModel);
    // Passing a no-op members injector means the Impl object gets nothing through field injection;
    // it relies only on the fragment provider.
    this.implShopGoodOtherFragmentProvider =
        ImplShopGoodOtherFragment_Factory.create(
            MembersInjectors.<ImplShopGoodOtherFragment>noOp(),
            provideShopGoodOtherFragmentModelProvider);
    this.shopGoodOtherFragmentMembersInjector =
        ShopGoodOtherFragment_MembersInjector.create(implShopGoodOtherFragmentProvider);
  }

  @Override
  public void inject(ShopGoodOtherFragment shopGoodOtherFragment) {
    shopGoodOtherFragmentMembersInjector.injectMembers(shopGoodOtherFragment);
  }

  public static final class Builder {
    private ShopGoodOtherFragmentModel shopGoodOtherFragmentModel;

    private Builder() {}

    public ShopGoodOtherFragmentComponent build() {
      // This check is the only guard against building without a module, and it reports the missing
      // module's class name.
      if (shopGoodOtherFragmentModel == null) {
        throw new IllegalStateException(
            ShopGoodOtherFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopGoodOtherFragmentComponent(this);
    }

    public Builder shopGoodOtherFragmentModel(
        ShopGoodOtherFragmentModel shopGoodOtherFragmentModel) {
      // A null module throws NullPointerException here instead of failing later inside build.
      this.shopGoodOtherFragmentModel = Preconditions.checkNotNull(shopGoodOtherFragmentModel);
      return this;
    }
  }
}
