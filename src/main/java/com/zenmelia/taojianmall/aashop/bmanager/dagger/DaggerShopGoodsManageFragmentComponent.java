/*
 * Connects a ShopGoodsManageFragment to an ImplShopGoodsManageFragment. A Builder collects a
 * ShopGoodsManageFragmentModel, build checks it and calls initialize, and initialize chains the
 * module factory into the Impl factory and that into the fragment's members injector. inject hands
 * the fragment to that injector.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodsManageFragment;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopGoodsManageFragment_Factory;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodsManageFragment;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopGoodsManageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShopGoodsManageFragmentComponent implements ShopGoodsManageFragmentComponent {
  private Provider<ShopGoodsManageFragment> provideShopGoodsManageFragmentModelProvider;
  private Provider<ImplShopGoodsManageFragment> implShopGoodsManageFragmentProvider;
  private MembersInjector<ShopGoodsManageFragment> shopGoodsManageFragmentMembersInjector;

  private DaggerShopGoodsManageFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // This comes first because the Impl factory created next consumes this provider; if it came
    // later, the Impl factory would receive null.
    this.provideShopGoodsManageFragmentModelProvider =
        ShopGoodsManageFragmentModel_ProvideShopGoodsManageFragmentModelFactory.create(
            builder.shopGoodsManageFragmentModel);
    // The no-op injector leaves the Impl object without field injection on this path.
    this.implShopGoodsManageFragmentProvider =
        ImplShopGoodsManageFragment_Factory.create(
            MembersInjectors.<ImplShopGoodsManageFragment>noOp(),
            provideShopGoodsManageFragmentModelProvider);
    this.shopGoodsManageFragmentMembersInjector =
        ShopGoodsManageFragment_MembersInjector.create(implShopGoodsManageFragmentProvider);
  }

  @Override
  public void inject(ShopGoodsManageFragment shopGoodsManageFragment) {
    // The chain always supplies the fragment stored in the module, not the argument here, so
    // injecting a different fragment would link it to the module's fragment.
    shopGoodsManageFragmentMembersInjector.injectMembers(shopGoodsManageFragment);
  }

  public static final class Builder {
    private ShopGoodsManageFragmentModel shopGoodsManageFragmentModel;

    private Builder() {}

    public ShopGoodsManageFragmentComponent build() {
      // build refuses to run without a module and throws IllegalStateException with the module's
      // class name.
      if (shopGoodsManageFragmentModel == null) {
        throw new IllegalStateException(
            ShopGoodsManageFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopGoodsManageFragmentComponent(this);
    }

    public Builder shopGoodsManageFragmentModel(
        ShopGoodsManageFragmentModel shopGoodsManageFragmentModel) {
      // A null module throws NullPointerException immediately.
      this.shopGoodsManageFragmentModel = Preconditions.checkNotNull(shopGoodsManageFragmentModel);
      return this;
    }
  }
}
