/*
 * Connects a ShoppingCartFragment to its presenter. The builder takes a ShoppingCartFragmentModel,
 * initialize turns it into a chain of providers, and inject passes the fragment to a members
 * injector built at the end of that chain. The module must be set before build is called.
 */
package com.zenmelia.taojianmall.dagger.fragment;

import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment;
import com.zenmelia.taojianmall.app.home.fragment.ShoppingCartFragment_MembersInjector;
import com.zenmelia.taojianmall.app.home.implpresent.ImplShoppingCartFragment;
import com.zenmelia.taojianmall.app.home.implpresent.ImplShoppingCartFragment_Factory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerShoppingCartFragmentComponent implements ShoppingCartFragmentComponent {
  /**
   * Supplies the fragment held by the module, and the presenter provider reads from it.
   */
  private Provider<ShoppingCartFragment> provideShoppingCartFragmentModelProvider;

  private Provider<ImplShoppingCartFragment> implShoppingCartFragmentProvider;

  private MembersInjector<ShoppingCartFragment> shoppingCartFragmentMembersInjector;

  private DaggerShoppingCartFragmentComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    this.provideShoppingCartFragmentModelProvider =
        ShoppingCartFragmentModel_ProvideShoppingCartFragmentModelFactory.create(
            builder.shoppingCartFragmentModel);

    // The presenter factory captures the fragment provider assigned just above, so this order must
    // be kept. The no-op injector means nothing is injected into the presenter after it is
    // constructed.
    this.implShoppingCartFragmentProvider =
        ImplShoppingCartFragment_Factory.create(
            MembersInjectors.<ImplShoppingCartFragment>noOp(),
            provideShoppingCartFragmentModelProvider);

    // Every inject call goes through this injector, which is built on the presenter provider.
    this.shoppingCartFragmentMembersInjector =
        ShoppingCartFragment_MembersInjector.create(implShoppingCartFragmentProvider);
  }

  @Override
  public void inject(ShoppingCartFragment shoppingCartFragment) {
    shoppingCartFragmentMembersInjector.injectMembers(shoppingCartFragment);
  }

  public static final class Builder {
    private ShoppingCartFragmentModel shoppingCartFragmentModel;
  
    private Builder() {
    }
  
    public ShoppingCartFragmentComponent build() {
      // A missing module fails here with IllegalStateException rather than later, at injection
      // time.
      if (shoppingCartFragmentModel == null) {
        throw new IllegalStateException(ShoppingCartFragmentModel.class.getCanonicalName() + " must be set");
      }
      return new DaggerShoppingCartFragmentComponent(this);
    }
  
    public Builder shoppingCartFragmentModel(ShoppingCartFragmentModel shoppingCartFragmentModel) {
      // A null module is rejected at once with NullPointerException.
      this.shoppingCartFragmentModel = Preconditions.checkNotNull(shoppingCartFragmentModel);
      return this;
    }
  }
}
