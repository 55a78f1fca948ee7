/*
 * Connects a ShopPresentFragment to an ImplShopPresentFragment. The caller passes a
 * ShopPresentFragmentModel to a Builder, calls build, and then calls inject with the fragment.
 * initialize links the module factory, the Impl factory and the fragment's members injector once,
 * in that order, and inject only delegates to the members injector.
 */
package com.zenmelia.taojianmall.aashop.bmanager.dagger;

import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopPresentFragment;
import com.zenmelia.taojianmall.aashop.bmanager.implpresent.ImplShopPresentFragment_Factory;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopPresentFragment;
import com.zenmelia.taojianmall.aashop.bmanager.uifragment.ShopPresentFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerShopPresentFragmentComponent implements ShopPresentFragmentComponent {
  /**
   * This yields the ShopPresentFragment stored in the module; the Model in its name does not mean
   * a model type.
   */
  private Provider<ShopPresentFragment> provideShopPresentFragmentModelProvider;
  private Provider<ImplShopPresentFragment> implShopPresentFragmentProvider;
  private MembersInjector<ShopPresentFragment> shopPresentFragmentMembersInjector;

  private DaggerShopPresentFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The Impl factory below takes this provider, so this assignment has to come first.
    this.provideShopPresentFragmentModelProvider =
        ShopPresentFragmentModel_ProvideShopPresentFragmentModelFactory.create(
            builder.shopPresentFragmentModel);
    // The no-op members injector means no fields of the Impl object are injected here.
    this.implShopPresentFragmentProvider =
        ImplShopPresentFragment_Factory.create(
            MembersInjectors.<ImplShopPresentFragment>noOp(),
            provideShopPresentFragmentModelProvider);
    this.shopPresentFragmentMembersInjector =
        ShopPresentFragment_MembersInjector.create(implShopPresentFragmentProvider);
  }

  @Override
  public void inject(ShopPresentFragment shopPresentFragment) {
    shopPresentFragmentMembersInjector.injectMembers(shopPresentFragment);
  }

  public static final class Builder {
    private ShopPresentFragmentModel shopPresentFragmentModel;

    private Builder() {}

    public ShopPresentFragmentComponent build() {
      // A component without a module would have no fragment to supply, so build throws
      // IllegalStateException instead.
      if (shopPresentFragmentModel == null) {
        throw new IllegalStateException(
            ShopPresentFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopPresentFragmentComponent(this);
    }

    public Builder shopPresentFragmentModel(ShopPresentFragmentModel shopPresentFragmentModel) {
      // A null argument throws NullPointerException at once.
      this.shopPresentFragmentModel = Preconditions.checkNotNull(shopPresentFragmentModel);
      return this;
    }
  }
}
