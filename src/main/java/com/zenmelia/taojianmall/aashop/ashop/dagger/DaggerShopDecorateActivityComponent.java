/*
 * Implements ShopDecorateActivityComponent by chaining the module's activity provider, an
 * ImplShopDecorateActivity factory built on it, and a ShopDecorateActivity members injector fed by
 * the Impl provider. Callers set the module on a Builder, call build, then call inject on an
 * activity. build throws IllegalStateException when no module was given.
 */
package com.zenmelia.taojianmall.aashop.ashop.dagger;

import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplShopDecorateActivity;
import com.zenmelia.taojianmall.aashop.ashop.implpresent.ImplShopDecorateActivity_Factory;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity;
import com.zenmelia.taojianmall.aashop.ashop.uiactivity.ShopDecorateActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShopDecorateActivityComponent implements ShopDecorateActivityComponent {
  private Provider<ImplShopDecorateActivity> implShopDecorateActivityProvider;
  private Provider<ShopDecorateActivity> provideAddShopDecprateActivityModelProvider;
  private MembersInjector<ShopDecorateActivity> shopDecorateActivityMembersInjector;

  private DaggerShopDecorateActivityComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * The steps depend on each other in order: provideAddShopDecprateActivityModelProvider must
   * exist before the Impl factory, and the Impl provider before the injector.
   */
  private void initialize(final Builder builder) {  

    this.provideAddShopDecprateActivityModelProvider = ShopDecorateActivityModel_ProvideAddShopDecprateActivityModelFactory.create(builder.shopDecorateActivityModel);

    // The Impl gets a no-op members injector, so the activity provider is all it receives from
    // this component.
    this.implShopDecorateActivityProvider = ImplShopDecorateActivity_Factory.create(MembersInjectors.<ImplShopDecorateActivity>noOp(), provideAddShopDecprateActivityModelProvider);

    this.shopDecorateActivityMembersInjector = ShopDecorateActivity_MembersInjector.create(implShopDecorateActivityProvider);
  }

  @Override
  public void inject(ShopDecorateActivity context) {  
    // Uses the injector prepared in initialize. The activity passed in may differ from the one
    // held by the module.
    shopDecorateActivityMembersInjector.injectMembers(context);
  }

  public static final class Builder {
    private ShopDecorateActivityModel shopDecorateActivityModel;
  
    private Builder() {  
    }
  
    public ShopDecorateActivityComponent build() {  
      // Stops build before a null module reaches the provider factory in initialize.
      if (shopDecorateActivityModel == null) {
        throw new IllegalStateException(ShopDecorateActivityModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShopDecorateActivityComponent(this);
    }
  
    public Builder shopDecorateActivityModel(ShopDecorateActivityModel shopDecorateActivityModel) {  
      this.shopDecorateActivityModel = Preconditions.checkNotNull(shopDecorateActivityModel);
      return this;
    }
  }
}
