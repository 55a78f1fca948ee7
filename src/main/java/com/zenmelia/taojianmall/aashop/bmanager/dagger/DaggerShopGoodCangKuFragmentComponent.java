/*
 * Connects a ShopGoodCangKuFragment to an ImplShopGoodCangKuFragment. A caller makes a Builder,
 * supplies a ShopGoodCangKuFragmentModel, calls build, and then injects the fragment. Building
 * links the module factory, then the Impl factory and then the fragment's members injector, in
 * that order. inject only delegates to the injector that results.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodCangKuFragment;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodCangKuFragment_Factory;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodCangKuFragment;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodCangKuFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShopGoodCangKuFragmentComponent implements ShopGoodCangKuFragmentComponent {
  /**
   * The name says Model, but this provider returns the ShopGoodCangKuFragment that was stored in
   * the module when the module was created.
   */
  private Provider<ShopGoodCangKuFragment> provideShopGoodCangKuFragmentModelProvider;
  private Provider<ImplShopGoodCangKuFragment> implShopGoodCangKuFragmentProvider;
  private MembersInjector<ShopGoodCangKuFragment> shopGoodCangKuFragmentMembersInjector;

  private DaggerShopGoodCangKuFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This must run before the Impl factory is created, because that factory takes this provider
    // as its argument.
    this.provideShopGoodCangKuFragmentModelProvider =
        ShopGoodCangKuFragmentModel_ProvideShopGoodCangKuFragmentModelFactory.create(
            builder.shopGoodCangKuFragmentModel);
    // The no-op injector means no fields of the Impl object are filled in along this path; it
    // depends only on the fragment provider.
    this.implShopGoodCangKuFragmentProvider =
        ImplShopGoodCangKuFragment_Factory.create(
            MembersInjectors.<ImplShopGoodCangKuFragment>noOp(),
            provideShopGoodCangKuFragmentModelProvider);
    this.shopGoodCangKuFragmentMembersInjector =
        ShopGoodCangKuFragment_MembersInjector.create(implShopGoodCangKuFragmentProvider);
  }

  @Override
  public void inject(ShopGoodCangKuFragment shopGoodCangKuFragment) {
    shopGoodCangKuFragmentMembersInjector.injectMembers(shopGoodCangKuFragment);
  }

  public static final class Builder {
    private ShopGoodCangKuFragmentModel shopGoodCangKuFragmentModel;

    private Builder() {}

    public ShopGoodCangKuFragmentComponent build() {
      // Without a module there is no fragment to provide, so build stops here with
      // IllegalStateException naming the module class.
      if (shopGoodCangKuFragmentModel == null) {
        throw new IllegalStateException(
            ShopGoodCangKuFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopGoodCangKuFragmentComponent(this);
    }

    public Builder shopGoodCangKuFragmentModel(
        ShopGoodCangKuFragmentModel shopGoodCangKuFragmentModel) {
      // A null module throws NullPointerException right away, so a builder never holds null after
      // this call.
      this.shopGoodCangKuFragmentModel = Preconditions.checkNotNull(shopGoodCangKuFragmentModel);
      return this;
    }
  }
}
